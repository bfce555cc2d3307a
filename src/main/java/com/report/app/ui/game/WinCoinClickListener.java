/*
 * Starts a coin purchase when the win-coin pager is clicked. onPagerClick takes the entry of the
 * fragment's coinPurchases at buyCount, which WinCoinPageChangeListener keeps equal to the
 * selected page. It tags that entry as a COIN bought through the WIN_COIN_FRAGMENT flow, shows
 * progress and calls purchaseCoins.
 */
package com.report.app.ui.game;

import com.report.app.controller.ClickableWrapContentiewPager;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.IAPType;

import java.util.List;

public final class WinCoinClickListener implements ClickableWrapContentiewPager.OnViewPagerClickListener {
    public final WinCoinFragment winCoinFragment;

    public WinCoinClickListener(WinCoinFragment winCoinFragment) {
        this.winCoinFragment = winCoinFragment;
    }

    @Override // com.report.app.controller.ClickableWrapContentiewPager.OnViewPagerClickListener
    public final void onPagerClick() {
        List<BuyCoinModel> list = this.winCoinFragment.coinPurchases;
        if (list != null && list.size() > 0) {
            // purchasing is set as soon as the list is non-empty and before the attachment check,
            // so it becomes true even when the fragment is detached and no purchase starts.
            this.winCoinFragment.purchasing = true;
            if (this.winCoinFragment.isAdded()) {
                WinCoinFragment winCoinFragment = this.winCoinFragment;
                // buyCount holds the selected page position rather than a count, and it indexes
                // coinPurchases directly.
                BuyCoinModel buyCoinModel = winCoinFragment.coinPurchases.get(winCoinFragment.buyCount);
                if (this.winCoinFragment.isAdded() && buyCoinModel != null) {
                    this.winCoinFragment.showProgress();
                    buyCoinModel.setBuyCoinType(BuyCoinType.COIN);
                    buyCoinModel.setIapType(IAPType.WIN_COIN_FRAGMENT);
                    this.winCoinFragment.purchaseCoins(buyCoinModel);
                }
            }
        }
    }
}
