/*
 * Keeps the win-coin fragment's buyCount equal to the pager's selected page, so
 * WinCoinClickListener buys the item the user is looking at. The two scroll callbacks are empty;
 * only onPageSelected has an effect.
 */
package com.report.app.ui.game;

import androidx.viewpager.widget.ViewPager;

public final class WinCoinPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WinCoinFragment winCoinFragment;

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    public WinCoinPageChangeListener(WinCoinFragment winCoinFragment) {
        this.winCoinFragment = winCoinFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        WinCoinFragment winCoinFragment = this.winCoinFragment;
        // The pages and the coinPurchases entries must stay in the same order for this position to
        // pick the right item.
        winCoinFragment.buyCount = i;
    }
}
