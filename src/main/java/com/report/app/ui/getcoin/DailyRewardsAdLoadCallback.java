package com.report.app.ui.getcoin;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Ad load callback for the rewarded interstitial ad in DailyRewardsBottomSheetFragment.
 * On both load and failure it shows the reward button again and hides the progress view.
 */
public final class DailyRewardsAdLoadCallback extends RewardedInterstitialAdLoadCallback {
  /** Reference to the fragment that started the ad load request. */
  public final DailyRewardsBottomSheetFragment fragment;

  /**
   * Create a callback bound to the provided fragment.
   *
   * @param fragment the fragment that initiated the ad load
   */
  public DailyRewardsAdLoadCallback(DailyRewardsBottomSheetFragment fragment) { this.fragment = fragment; }

  /**
   * Called when the ad failed to load. Shows the reward button and hides the progress view.
   *
   * @param loadAdError load error (unused in current implementation)
   */
  @Override
  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    // The load can finish after the fragment is detached or its activityCallback is gone; the
    // views are not touched then. Both outcomes restore the button and hide the progress.
    if (fragment.isAdded() && fragment.activityCallback != null) {
      fragment.btnReward.setVisibility(View.VISIBLE);
      fragment.progressReward.setVisibility(View.GONE);
    }
  }

  /**
   * Called when the ad loaded successfully.
   * Stores the loaded RewardedInterstitialAd in the fragment.
   *
   * @param rewardedAd the loaded ad instance
   */
  @Override
  public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedAd) {
    if (fragment.isAdded() && fragment.activityCallback != null) {
      fragment.btnReward.setVisibility(View.VISIBLE);
      fragment.progressReward.setVisibility(View.GONE);
      // Only a successful load replaces rewardedAd; a failure leaves the earlier value unchanged.
      fragment.rewardedAd = rewardedAd;
    }
  }
}
