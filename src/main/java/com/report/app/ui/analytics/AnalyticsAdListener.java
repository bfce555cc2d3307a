/*
 * Implements every callback of the AppLovin MAX ad-view listener as an empty method, so an ad view
 * using it leaves load, display, click, expand, hide and failure events unhandled.
 */
package com.report.app.ui.analytics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class AnalyticsAdListener implements MaxAdViewAdListener {
  public AnalyticsAdListener() {
  }

  public void onAdClicked(MaxAd ad) {
  }

  public void onAdCollapsed(MaxAd ad) {
  }

  public void onAdDisplayFailed(MaxAd ad, MaxError error) {
  }

  public void onAdDisplayed(MaxAd ad) {
  }

  public void onAdExpanded(MaxAd ad) {
  }

  public void onAdHidden(MaxAd ad) {
  }

  public void onAdLoadFailed(String adUnitId, MaxError error) {
  }

  public void onAdLoaded(MaxAd ad) {
  }
}
