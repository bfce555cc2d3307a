/*
 * Page transformer that shrinks and pulls pages toward the center by their distance from the
 * pager's middle.
 */
package com.report.app.controller;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {

    public ViewPager2 pager;
    public int pageOffsetPx;

    public CarouselPageTransformer(Context context, ViewPager2 pager) {
        float offsetDp = 180;
        // Converts 180dp to pixels, with +0.5 rounding to the nearest pixel.
        pageOffsetPx = (int) (offsetDp * context.getResources().getDisplayMetrics().density + .5f);
        this.pager = pager;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {

        // Computes the page center from its layout position minus the pager scroll, not from the
        // position argument.
        int viewLeft = view.getLeft() - pager.getScrollX();
        int viewCenter = viewLeft + view.getMeasuredWidth() / 2;
        int parentCenter = pager.getMeasuredWidth() / 2;
        int viewCenterFromParentCenter = viewCenter - parentCenter;

        float f = 0.1f;
        // A page centered 500px to the right in a 1000px pager gives proportion 0.05, so it is
        // scaled to 0.95 and shifted by -0.05 of pageOffsetPx.
        float proportion = (float) viewCenterFromParentCenter * f / pager.getMeasuredWidth();

        final float SCALE = 1f;
        float scaleFactor = SCALE - Math.abs(proportion);
        if (scaleFactor >= 0f) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setTranslationX(proportion * -pageOffsetPx);
            // Elevation follows scale, so the most central page draws above its neighbours.
            ViewCompat.setElevation(view, scaleFactor);

        }
    }
}
