/*
 * Implements the AppLovin MAX ad-view listener with every callback empty, so attaching it makes
 * the banner run with no app reaction to any event.
 */
package com.report.app.ui.boost;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class BoostAdViewListener implements MaxAdViewAdListener {

    @Override public void onAdLoaded(MaxAd ad) { /* Ignore */ }
    /**
     * Load and display failures are dropped like the other events, so this listener never retries
     * or reports a failed banner.
     */
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) { /* Ignore */ }
    @Override public void onAdClicked(MaxAd ad) { /* Ignore */ }
    @Override public void onAdExpanded(MaxAd ad) { /* Ignore */ }
    @Override public void onAdCollapsed(MaxAd ad) { /* Ignore */ }
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) { /* Ignore */ }
    @Override public void onAdDisplayed(MaxAd ad) { /* Ignore */ }
    @Override public void onAdHidden(MaxAd ad) { /* Ignore */ }
}
