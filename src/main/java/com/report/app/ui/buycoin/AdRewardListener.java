/*
 * Bridges rewarded-ad events to FreeCoinsFragment: an earned reward shows a coin message, and a
 * dismissed ad makes the fragment load the next rewarded ad.
 */
package com.report.app.ui.buycoin;

import com.orhanobut.hawk.Hawk;
import com.report.app.controller.ads.RewardDismissListener;

public final class AdRewardListener implements RewardDismissListener {

    @Override
    public final void onUserEarnedReward() {
        // The coin amount comes from Hawk and is 2 when ADS_COIN_COUNT has never been stored.
        fragment.showMessage(Hawk.get("ADS_COIN_COUNT", 2), "Reklamdan coin alındı(BuyCoinFragment)");
    }

    @Override
    public final void onAdDismissed() {
        fragment.loadRewardedAd();
    }

    public AdRewardListener(FreeCoinsFragment fragment) {
        this.fragment = fragment;
    }

    public final FreeCoinsFragment fragment;
}
