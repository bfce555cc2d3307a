/*
 * Records the selected pager page in ScratchDialogFragment.selectedPosition, which
 * ScratchBuyClickListener reads to pick the package to buy.
 */
package com.report.app.ui.game;

import androidx.viewpager.widget.ViewPager;

public final class ScratchPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ScratchDialogFragment fragment;

    public ScratchPageChangeListener(ScratchDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Only selection changes state; the scroll callbacks are empty.
     */
    public void onPageSelected(int i) {
        this.fragment.selectedPosition = i;
    }

    public void onPageScrollStateChanged(int state) {
    }
}
