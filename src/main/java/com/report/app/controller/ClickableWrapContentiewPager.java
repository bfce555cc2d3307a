/*
 * ViewPager that reports single taps to an optional listener and sizes its height to its tallest
 * child. A GestureDetector receives every touch through GestureTouchListener, which returns false
 * so swiping keeps working. onMeasure measures twice: once normally, then again with the height
 * fixed to the maximum child height.
 */
package com.report.app.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager which exposes a {@link OnViewPagerClickListener}
 * and can resize depending on the children sizes.
 */
public class ClickableWrapContentiewPager extends ViewPager {

    public ClickableWrapContentiewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // TapListener fires clickListener only on confirmed single taps, so double taps and drags
        // do not count as clicks.
        GestureDetector detector = new GestureDetector(getContext(), new TapListener());
        setOnTouchListener(new GestureTouchListener(detector));
    }

    public OnViewPagerClickListener clickListener;

    public void setOnViewPagerClickListener(OnViewPagerClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass lets the pager have its children in place before they are measured
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = 0;

        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int availableWidth = Math.max(0, measuredWidth - getPaddingLeft() - getPaddingRight());
        // Measure children with an unspecified height so that they can define their own height
        int availableWidthSpec = MeasureSpec.makeMeasureSpec(availableWidth,
                MeasureSpec.getMode(widthMeasureSpec));

        // Iterate over all pager items to find the highest
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(availableWidthSpec, MeasureSpec.UNSPECIFIED);
            int h = child.getMeasuredHeight();
            if (h > maxHeight) {
                maxHeight = h;
            }
        }
        // With no children, or all children zero high, the incoming height spec is kept.
        // Otherwise, heights of 300 and 450 give exactly 450.
        if (maxHeight != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onSingleTapConfirmed(MotionEvent e) {
            OnViewPagerClickListener listener = ClickableWrapContentiewPager.this.clickListener;
            if (listener != null) {
                listener.onPagerClick();
            }

            // Consumes the confirmed tap even when no listener is set.
            return true;
        }
    }

    public interface OnViewPagerClickListener {
        void onPagerClick();
    }
}
