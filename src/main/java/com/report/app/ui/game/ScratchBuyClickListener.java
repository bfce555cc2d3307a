/*
 * Starts a ticket purchase when the buy-coin pager is tapped, using the package at
 * selectedPosition, which ScratchPageChangeListener keeps in step with the visible page.
 */
package com.report.app.ui.game;

import com.report.app.controller.ClickableWrapContentiewPager;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.IAPType;

public final class ScratchBuyClickListener implements ClickableWrapContentiewPager.OnViewPagerClickListener {
    public final ScratchDialogFragment fragment;

    public ScratchBuyClickListener(ScratchDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onPagerClick() {
        // The tap is ignored unless the list holds items and the fragment is attached.
        if (this.fragment.buyCoinList != null && this.fragment.buyCoinList.size() > 0 && this.fragment.isAdded()) {
            BuyCoinModel buyCoin = this.fragment.buyCoinList.get(this.fragment.selectedPosition);
            if (this.fragment.isAdded() && buyCoin != null) {
                // Progress is shown before the model is tagged TICKET and SCRATCH_GAME and handed
                // to purchaseCoins.
                this.fragment.showProgress();
                buyCoin.setBuyCoinType(BuyCoinType.TICKET);
                buyCoin.setIapType(IAPType.SCRATCH_GAME);
                this.fragment.purchaseCoins(buyCoin);
            }
        }
    }
}
