/*
 * Backs the RewardedAdProvider contract with AppLovin MAX. loadAd starts the SDK if needed, binds
 * a MaxRewardedAd to a new AppLovinRewardListener and loads it, and showAd plays the ad only when
 * it is ready. The public fields are the state that the listener reads and changes for retries and
 * reward delivery.
 */
package com.report.app.controller.ads;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinRewardedProvider implements RewardedAdProvider {

    public MaxRewardedAd rewardedAd;
    /**
     * Exponent of the retry backoff, reset to 0 by a successful load.
     */
    public int retryCount;
    /**
     * Remaining delayed retries after load failures, where each scheduled retry uses one.
     */
    public int maxRetries = 3;
    public RewardDismissListener rewardCallback;

    @Override
    public void loadAd(Activity activity, AdLoadListener listener, String adUnitId) {
        // The privacy flags are set only in the branch that initializes the SDK.
        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                    // Consent flags applied once the SDK has initialized.
                    AppLovinPrivacySettings.setHasUserConsent(true, activity);
                    AppLovinPrivacySettings.setIsAgeRestrictedUser(false, activity);
                    AppLovinPrivacySettings.setDoNotSell(false, activity);

                    rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
                    rewardedAd.setListener(new AppLovinRewardListener(AppLovinRewardedProvider.this, listener));
                    rewardedAd.loadAd();
                }
            });
        } else {
            rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
            rewardedAd.setListener(new AppLovinRewardListener(AppLovinRewardedProvider.this, listener));
            rewardedAd.loadAd();
        }
    }

    @Override
    public void destroyAd() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
        }
    }

    @Override
    public void showAd(Activity activity, RewardDismissListener listener) {
        // The callback is stored even when no ad is ready, so the reward goes to the latest
        // caller.
        rewardCallback = listener;
        if (rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd();
        }
    }
}
