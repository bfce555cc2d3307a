/*
 * Starts a ticket purchase when the spin wheel's pager is clicked. onPagerClick picks the entry of
 * the fragment's buyCoinList at pageIndex, which SpinWheelPageChangeListener updates on every page
 * change. It tags that entry as a TICKET bought through the FORTUNE_WHEEL flow, shows progress and
 * hands it to the fragment's purchaseCoins. Nothing happens when the list is null or empty, or
 * when the fragment is not attached.
 */
package com.report.app.ui.game;

import com.report.app.controller.ClickableWrapContentiewPager;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.IAPType;

import java.util.List;

public final class SpinWheelClickListener implements ClickableWrapContentiewPager.OnViewPagerClickListener {
    public final SpinWheelDialogFragment spinWheelFragment;

    public SpinWheelClickListener(SpinWheelDialogFragment spinWheelDialogFragment) {
        this.spinWheelFragment = spinWheelDialogFragment;
    }

    @Override // com.report.app.controller.ClickableWrapContentiewPager.OnViewPagerClickListener
    public final void onPagerClick() {
        BuyCoinModel buyCoinModel;
        List<BuyCoinModel> list = this.spinWheelFragment.buyCoinList;
        if (list != null && list.size() > 0 && this.spinWheelFragment.isAdded()) {
            SpinWheelDialogFragment spinWheelDialogFragment = this.spinWheelFragment;
            // pageIndex holds the position from the last onPageSelected call, so the click buys
            // whichever page the user last settled on.
            buyCoinModel = spinWheelDialogFragment.buyCoinList.get(spinWheelDialogFragment.pageIndex);
            if (this.spinWheelFragment.isAdded() && buyCoinModel != null) {
                this.spinWheelFragment.showProgress();
                // The tags are set on the list's own element, so the model stored in buyCoinList
                // carries TICKET and FORTUNE_WHEEL from here on.
                buyCoinModel.setBuyCoinType(BuyCoinType.TICKET);
                buyCoinModel.setIapType(IAPType.FORTUNE_WHEEL);
                this.spinWheelFragment.purchaseCoins(buyCoinModel);
            }
        }
    }
}
