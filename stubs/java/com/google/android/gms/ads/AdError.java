// Stand-in for Google Mobile Ads (play-services-ads; ads are not rebuilt here), written from the
// app's callers (ui/getcoin, controller/ads): no ad is ever served, so every load reports
// "no fill" on the main thread and the code's no-ad path runs.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
