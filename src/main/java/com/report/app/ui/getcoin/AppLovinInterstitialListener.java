/*
 * Keeps the fragment's AppLovin MAX interstitial reloading. After it is hidden or fails to
 * display, it reloads at once. After a load failure it retries with a growing delay while the
 * fragment's maxAutoLoadAttempts is positive. pageIndex counts the current failure streak and is
 * reset by a successful load.
 */
package com.report.app.ui.getcoin;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.orhanobut.hawk.Hawk;

import java.util.concurrent.TimeUnit;

public final class AppLovinInterstitialListener implements MaxAdListener {

  public final GetCoinFragment fragment;

  public AppLovinInterstitialListener(GetCoinFragment fragment) { this.fragment = fragment; }

  @Override public void onAdLoaded(MaxAd ad) { fragment.pageIndex = 0; }

  @Override public void onAdDisplayed(MaxAd ad) { Hawk.put("LAST_SEEN_AD_TIME", System.currentTimeMillis()); }

  @Override public void onAdHidden(MaxAd ad) {
    Hawk.put("LAST_SEEN_AD_TIME", System.currentTimeMillis());
    fragment.interstitialAd.loadAd();
  }

  @Override public void onAdClicked(MaxAd ad) {}

  @Override public void onAdLoadFailed(String adUnitId, MaxError error) {

    // The ad load failed; if the automatic retry count hasn't been exhausted we'll retry
    // the load after a delay. Retry delay increases exponentially with pageIndex.

    if (fragment.maxAutoLoadAttempts > 0) {

      fragment.maxAutoLoadAttempts--;

      fragment.pageIndex++;
      // The delay is 2^min(6, pageIndex) seconds: 2 s after the first failure, 4 s after the
      // second, and 64 s from the sixth on.
      long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, fragment.pageIndex)));

      // new Handler() binds to the calling thread's Looper, so the retry load runs on that thread.
      Handler handler = new Handler();
      handler.postDelayed(new Runnable() {
        @Override public void run() {
          fragment.interstitialAd.loadAd();
        }
      }, retryDelay);
    }
  }

  @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    fragment.interstitialAd.loadAd();
  }
}
