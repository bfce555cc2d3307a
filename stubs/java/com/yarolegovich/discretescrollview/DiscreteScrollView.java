// Stand-in for discrete-scrollview's DiscreteScrollView (com.yarolegovich, not served), written from the
// app's callers: a RecyclerView that holds one current item centred; scrolling to a position makes
// it the current item and, once the item transition time has passed, tells the item-changed
// listeners which item now sits in the middle.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private DiscreteScrollItemTransformer itemTransformer;
    private int currentItem;
    private int itemTransitionTimeMillis = 150;
    private final Runnable notifyItemChanged = this::notifyCurrentItemChanged;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A plain LinearLayoutManager with no snapping: a finger scroll stops anywhere and leaves
        // currentItem and the item-changed listeners untouched, whereas the library's own layout
        // manager settles on the nearest item and reports it.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation == DSVOrientation.VERTICAL ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
    }

    /** The items only move through the app's own scroll calls here; flinging is not rebuilt. */
    public void setSlideOnFling(boolean result) {
    }

    public void setSlideOnFlingThreshold(int threshold) {
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    /**
     * Only sets the RecyclerView's cache of detached views; in the library this number of items is
     * laid out beyond the visible ones.
     */
    public void setOffscreenItems(int items) {
        setItemViewCacheSize(items);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        onItemChangedListeners.add(listener);
    }

    public void removeItemChangedListener(OnItemChangedListener<?> listener) {
        onItemChangedListeners.remove(listener);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        currentItem = adapter instanceof InfiniteScrollAdapter ? ((InfiniteScrollAdapter<?>) adapter).getCenterPosition() : 0;
        centre(currentItem);
    }

    @Override
    public void scrollToPosition(int position) {
        currentItem = position;
        centre(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) {
            return;
        }
        currentItem = position;
        centre(position);
        removeCallbacks(notifyItemChanged);
        postDelayed(notifyItemChanged, itemTransitionTimeMillis);
    }

    @SuppressWarnings("unchecked")
    private void notifyCurrentItemChanged() {
        ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
        for (OnItemChangedListener listener : onItemChangedListeners) {
            listener.onCurrentItemChanged(holder, currentItem);
        }
    }

    private void centre(int position) {
        View child = getChildAt(0);
        int size = layoutManager.getOrientation() == LinearLayoutManager.VERTICAL
                ? getHeight() - (child != null ? child.getHeight() : 0)
                : getWidth() - (child != null ? child.getWidth() : 0);
        layoutManager.scrollToPositionWithOffset(position, Math.max(0, size / 2));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformation();
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        boolean vertical = layoutManager.getOrientation() == LinearLayoutManager.VERTICAL;
        float centre = (vertical ? getHeight() : getWidth()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = vertical ? (child.getTop() + child.getBottom()) / 2f : (child.getLeft() + child.getRight()) / 2f;
            float childSize = vertical ? child.getHeight() : child.getWidth();
            float position = childSize == 0 ? 0 : Math.max(-1f, Math.min(1f, (childCentre - centre) / childSize));
            itemTransformer.transformItem(child, position);
        }
    }
}
