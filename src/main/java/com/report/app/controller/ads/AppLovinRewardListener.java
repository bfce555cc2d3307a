/*
 * Receives AppLovin MAX events for one provider and drives its reload and retry behaviour, sharing
 * retryCount, maxRetries, rewardedAd and rewardCallback on that provider. A load failure reports
 * to the AdLoadListener, then schedules a delayed retry while the retry budget lasts. Display
 * failure and hiding reload at once.
 */
package com.report.app.controller.ads;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.orhanobut.hawk.Hawk;

import java.util.concurrent.TimeUnit;

public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final AppLovinRewardedProvider provider;
    public final AdLoadListener listener;

    public AppLovinRewardListener(AppLovinRewardedProvider provider, AdLoadListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        if (listener != null) {
            listener.onAdLoaded();
        }
        // A success restarts the backoff at 2 seconds but does not restore maxRetries.
        provider.retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        listener.onAdFailed();
        if (provider.maxRetries > 0) {
            provider.maxRetries--;
            // The delay is 2^min(6, retryCount) seconds, so the first three failures wait 2, 4 and
            // 8 seconds, and the wait never exceeds 64 seconds.
            final long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, ++provider.retryCount)));
            // Handler() binds to the looper of the thread this callback runs on.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    provider.rewardedAd.loadAd();
                }
            }, delay);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        provider.rewardedAd.loadAd(); // Reload the ad in case of failure
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        if (provider.rewardCallback != null && maxAd != null && maxReward != null) {
            Hawk.put("LAST_PROFIT", maxAd.getRevenue());
            provider.rewardCallback.onUserEarnedReward();
            // Cleared after use so that one showAd grants the reward at most once.
            provider.rewardCallback = null;
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Reloading on hide keeps an ad ready for the next showAd.
        provider.rewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
    }
}
