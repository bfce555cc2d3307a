package com.report.app.controller.ads;

/**
 * Callback for rewarded ad load success or failure.
 */
public interface AdLoadListener {
    /**
     * Fired when a load completes and the ad can be shown.
     */
    void onAdLoaded();

    void onAdFailed();
}
