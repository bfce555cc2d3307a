// Stand-in for Google Mobile Ads (play-services-ads; ads are not rebuilt here), written from the
// app's callers (ui/getcoin, controller/ads): no ad is ever served, so every load reports
// "no fill" on the main thread and the code's no-ad path runs.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Reports "no fill" on the main thread, as every load here ends. */
    public static void deliverNoFill(AdLoadCallback<?> callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
