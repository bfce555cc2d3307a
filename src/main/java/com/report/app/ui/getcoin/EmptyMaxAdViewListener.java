/*
 * Gives each of the eight MAX ad view callbacks an empty body, so an ad view can have a listener
 * that ignores load, display, click and expand events.
 */
package com.report.app.ui.getcoin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class EmptyMaxAdViewListener implements MaxAdViewAdListener {
  @Override public void onAdLoaded(MaxAd ad) {}

  @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}

  @Override public void onAdClicked(MaxAd ad) {}

  @Override public void onAdDisplayed(MaxAd ad) {}

  @Override public void onAdHidden(MaxAd ad) {}

  @Override public void onAdCollapsed(MaxAd ad) {}

  @Override public void onAdExpanded(MaxAd ad) {}

  @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
}
