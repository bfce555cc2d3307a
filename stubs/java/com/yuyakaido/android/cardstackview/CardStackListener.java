// Stand-in for com.yuyakaido.android:card-stack-view (the library is not served), written from the
// app's callers (GetCoinFragment implements it): what the stack reports while its cards move.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    /** The top card has left the stack; CardStackLayoutManager.getTopPosition() is the next one. */
    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
