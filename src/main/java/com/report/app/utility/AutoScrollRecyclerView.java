package com.report.app.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that scrolls its list by itself, a little every frame (the suspended users'
 * warning list). With the loop on it starts again from the top when it reaches the end; with
 * touch off the user cannot stop or move it.
 */
public class AutoScrollRecyclerView extends RecyclerView {

    private static final long FRAME_DELAY = 16L;
    private static final int STEP_PX = 2;

    private boolean loopEnabled = false;
    private boolean canTouch = true;
    private boolean running = false;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (canScrollVertically(1) || canScrollHorizontally(1)) {
                scrollBy(canScrollVertically(1) ? 0 : STEP_PX, canScrollVertically(1) ? STEP_PX : 0);
            } else if (loopEnabled) {
                scrollToPosition(0);
            }
            postDelayed(this, FRAME_DELAY);
        }
    };

    public AutoScrollRecyclerView(Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startAutoScroll() {
        if (!running) {
            running = true;
            postDelayed(scrollStep, FRAME_DELAY);
        }
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return !canTouch || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !canTouch || super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(scrollStep);
        running = false;
    }
}
