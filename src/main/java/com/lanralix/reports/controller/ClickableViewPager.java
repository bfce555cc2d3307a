/*
 * A ViewPager that reports confirmed single taps to an optional listener. The constructor wraps a
 * TapGestureListener in a GestureDetector and passes it, with this pager, to a
 * ViewPagerTouchListener set as the touch listener. A confirmed tap then calls onPageClick with
 * this pager, but only if a listener has been set through setOnViewPagerClickListener or the
 * public field.
 */
package com.lanralix.reports.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import touch.ViewPagerTouchListener;

public class ClickableViewPager extends ViewPager {
    public interface OnPagerClickListener {
        void onPageClick(ViewPager viewPager);
    }

    /**
     * Null until set. While it is null, taps are still consumed but no callback runs.
     */
    public OnPagerClickListener clickListener;
    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (clickListener != null) {
                clickListener.onPageClick(ClickableViewPager.this);
            }
            // Returns true whether or not a listener exists, so every confirmed single tap counts
            // as handled.
            return true;
        }
    }
    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        GestureDetector tapGestureDetector = new GestureDetector(getContext(), new TapGestureListener());
        setOnTouchListener(new ViewPagerTouchListener(ClickableViewPager.this, tapGestureDetector));
    }
    public void setOnViewPagerClickListener(OnPagerClickListener listener) {
        this.clickListener = listener;
    }
}
