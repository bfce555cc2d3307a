package com.report.app.controller.ads;

import android.app.Activity;

/**
 * Contract for a rewarded ad backend (AppLovin MAX or AdMob).
 */
public interface RewardedAdProvider {

    /**
     * Loads a rewarded ad for the given ad unit.
     *
     * @param activity  active Activity context
     * @param listener  callback fired on load success or failure
     * @param adUnitId  network-specific ad-unit id
     */
    void loadAd(Activity activity, AdLoadListener listener, String adUnitId);

    /** Releases the loaded ad. */
    void destroyAd();

    /**
     * Presents the ad to the user.
     *
     * @param activity        active Activity context
     * @param dismissListener callback fired when the ad is dismissed or the reward is earned
     */
    void showAd(Activity activity, RewardDismissListener dismissListener);
}
