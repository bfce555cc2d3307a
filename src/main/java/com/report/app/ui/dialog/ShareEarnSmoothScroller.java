/*
 * Smooth scroller that slows scrolling by setting a fixed time per pixel scaled to screen density,
 * giving the list hint a gentle pace.
 */
package com.report.app.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ShareEarnSmoothScroller extends LinearSmoothScroller {

    public ShareEarnSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel. At 480 dpi this is 600 / 480 = 1.25 ms, so a 1000-pixel scroll
        // takes about 1.25 seconds.
        return 600f / displayMetrics.densityDpi;
    }
}
