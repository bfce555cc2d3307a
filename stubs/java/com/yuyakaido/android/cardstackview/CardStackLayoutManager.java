// Stand-in for com.yuyakaido.android:card-stack-view (the library is not served), written from the
// app's callers (GetCoinFragment): lays out the cards from the top position on, one over the other
// (the top one drawn last), and moves the top card out on swipe().
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final CardStackListener listener;
    private int topPosition = 0;
    private boolean swiping = false;

    /**
     * stackFrom is stored but never read: every card gets the same bounds, whereas the library
     * offsets and scales the cards below the top one toward that side.
     */
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    /**
     * swipeThreshold, canScrollHorizontal, canScrollVertical and overlayInterpolator are kept but
     * never read, since this stub has no finger dragging: onCardDragging, onCardCanceled and
     * onCardRewound are never called, unlike the library, where dragging drives them.
     */
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private Interpolator overlayInterpolator;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (topPosition > itemCount) {
            topPosition = itemCount;
        }
        int last = Math.min(topPosition + visibleCount, itemCount) - 1;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int position = last; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
            card.setTranslationX(0);
            card.setTranslationY(0);
            card.setRotation(0);
        }
    }

    public int getTopPosition() {
        return topPosition;
    }

    /** The view of the top card, when it is laid out. */
    public View getTopView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == topPosition) {
                return child;
            }
        }
        return null;
    }

    void swipeTop(RecyclerView recyclerView) {
        if (swiping || topPosition >= getItemCount()) {
            return;
        }
        if (swipeableMethod != SwipeableMethod.AutomaticAndManual && swipeableMethod != SwipeableMethod.Automatic) {
            return;
        }
        swiping = true;
        final int position = topPosition;
        final View card = getTopView();
        final Direction direction = swipeAnimationSetting.direction;
        if (card == null) {
            finishSwipe(recyclerView, null, position, direction);
            return;
        }
        float distance = Math.max(recyclerView.getWidth(), recyclerView.getHeight()) * 1.5f + 1;
        float dx = direction == Direction.Left ? -distance : direction == Direction.Right ? distance : 0;
        float dy = direction == Direction.Top ? -distance : direction == Direction.Bottom ? distance : 0;
        float rotation = direction == Direction.Left ? -maxDegree : direction == Direction.Right ? maxDegree : 0;
        card.animate()
                .translationX(dx)
                .translationY(dy)
                .rotation(rotation)
                .setDuration(swipeAnimationSetting.duration)
                .setInterpolator(swipeAnimationSetting.interpolator)
                .withEndAction(() -> finishSwipe(recyclerView, card, position, direction))
                .start();
    }

    private void finishSwipe(RecyclerView recyclerView, View card, int position, Direction direction) {
        swiping = false;
        topPosition = position + 1;
        if (listener != null) {
            listener.onCardDisappeared(card, position);
        }
        requestLayout();
        if (listener != null) {
            listener.onCardSwiped(direction);
            if (topPosition < getItemCount()) {
                listener.onCardAppeared(getTopView(), topPosition);
            }
        }
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }
}
