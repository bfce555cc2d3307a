/*
 * Loads and shows an AdMob rewarded ad through the RewardedAdProvider contract, keeping the one
 * loaded ad in rewardedAd between loadAd and showAd. A successful load stores the ad and tells the
 * AdLoadListener, while a failed load clears it. showAd does nothing until an ad is stored, and
 * dismissal clears the field again, so each show needs a new loadAd.
 */
package com.report.app.controller.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.report.app.utility.ProjectUtility;

public final class AdMobRewardedProvider implements RewardedAdProvider {

    public RewardedAd rewardedAd;

    @Override
    public void loadAd(Activity activity, AdLoadListener listener, String adUnitId) {
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(activity, ProjectUtility.getAdsId("ca-app-pub-0000000000000000/0000000000"), request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                rewardedAd = null;
                listener.onAdFailed();
            }
        });
    }

    @Override
    public void destroyAd() {
        // destroyAd only drops the reference, and no SDK call releases the ad.
        if (rewardedAd != null) {
            rewardedAd = null;
        }
    }

    @Override
    public void showAd(Activity activity, RewardDismissListener listener) {
        if (rewardedAd != null) {
            // The reward goes through RewardEarnedListener to the same listener that later
            // receives onAdDismissed.
            rewardedAd.show(activity, new RewardEarnedListener(listener));
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    rewardedAd = null;
                    listener.onAdDismissed();
                }
            });
        }
    }
}
