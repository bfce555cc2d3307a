/*
 * Stores the selected pager page in SlotDialogFragment.spinCounter, the index SlotBuyClickListener
 * uses to choose the package to buy.
 */
package com.report.app.ui.game;

import androidx.viewpager.widget.ViewPager;

public final class SlotPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SlotDialogFragment fragment;

    public SlotPageChangeListener(SlotDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Only selection changes state; the scroll callbacks are empty.
     */
    public void onPageSelected(int i) {
        this.fragment.spinCounter = i;
    }

    public void onPageScrollStateChanged(int state) {
    }
}
