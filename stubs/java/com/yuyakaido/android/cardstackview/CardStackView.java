// Stand-in for com.yuyakaido.android:card-stack-view (the library is not served), written from the
// app's callers (GetCoinFragment, fragment_get_coin): a RecyclerView that shows its items as a stack
// of cards laid out by CardStackLayoutManager.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        super(context);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Moves the top card out as the layout manager's swipe setting says. */
    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            ((CardStackLayoutManager) getLayoutManager()).swipeTop(this);
        }
    }
}
