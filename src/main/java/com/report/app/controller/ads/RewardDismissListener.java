package com.report.app.controller.ads;

/**
 * Callback fired when a rewarded ad sequence completes.
 * Called after the ad is dismissed or the user earns the reward.
 */
public interface RewardDismissListener {
    void onAdDismissed();
    /**
     * The AppLovin path calls only this one, at most once per showAd.
     */
    void onUserEarnedReward();
}
