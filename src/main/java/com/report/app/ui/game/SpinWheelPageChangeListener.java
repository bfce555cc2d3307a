/*
 * Records which spin wheel page the user settled on, so a later pager click buys that item. Only
 * onPageSelected does anything: it writes the new position into the fragment's pageIndex, which
 * SpinWheelClickListener reads, and the two scroll callbacks are empty.
 */
package com.report.app.ui.game;

import androidx.viewpager.widget.ViewPager;

public final class SpinWheelPageChangeListener implements ViewPager.OnPageChangeListener {
    public final SpinWheelDialogFragment spinWheelFragment;

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    public SpinWheelPageChangeListener(SpinWheelDialogFragment spinWheelDialogFragment) {
        this.spinWheelFragment = spinWheelDialogFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        SpinWheelDialogFragment spinWheelDialogFragment = this.spinWheelFragment;
        // The position is used directly as an index into buyCoinList, so the pager's pages and the
        // list's entries must stay in the same order.
        spinWheelDialogFragment.pageIndex = i;
    }
}
