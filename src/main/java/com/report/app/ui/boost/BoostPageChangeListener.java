/*
 * A ViewPager2 page callback whose two overrides only call the base class, so scrolling or
 * selecting a page triggers no app-side action.
 */
package com.report.app.ui.boost;

import androidx.viewpager2.widget.ViewPager2;

public final class BoostPageChangeListener extends ViewPager2.OnPageChangeCallback {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }
}
