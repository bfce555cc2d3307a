/*
 * Gives ViewPager2 pages a vertical-only scale that peaks at the centered page.
 */
package com.report.app.ui.buycoin;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {

    public static final ScalePageTransformer INSTANCE = new ScalePageTransformer();

    @Override
    public final void transformPage(View page, float position) {
        // At position 0 the scale is 1.01, and at position 1 or -1 it is 0.86, with a linear
        // change in between. Width is not scaled.
        float scale = (1.0f - Math.abs(position)) * 0.15f + 0.86f;
        page.setScaleY(scale);
    }
}
