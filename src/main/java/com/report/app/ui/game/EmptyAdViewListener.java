/*
 * Implements every ad view callback as a no-op, so it can be registered where an ad view needs a
 * listener but no ad event needs handling.
 */
package com.report.app.ui.game;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class EmptyAdViewListener implements MaxAdViewAdListener {
    public EmptyAdViewListener() {
    }

    public void onAdExpanded(MaxAd ad) {
    }

    public void onAdCollapsed(MaxAd ad) {
    }

    public void onAdLoaded(MaxAd ad) {
    }

    public void onAdDisplayed(MaxAd ad) {
    }

    public void onAdHidden(MaxAd ad) {
    }

    public void onAdClicked(MaxAd ad) {
    }

    /**
     * Load failures are dropped as well, so nothing here retries or reports them.
     */
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
