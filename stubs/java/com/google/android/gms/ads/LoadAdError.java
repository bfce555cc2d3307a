// Stand-in for Google Mobile Ads (play-services-ads; ads are not rebuilt here), written from the
// app's callers (ui/getcoin, controller/ads): no ad is ever served, so every load reports
// "no fill" on the main thread and the code's no-ad path runs.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** What every load here reports. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show.", "com.google.android.gms.ads");
    }
}
