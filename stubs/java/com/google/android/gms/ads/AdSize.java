// Stand-in for Google Mobile Ads (play-services-ads; ads are not rebuilt here), written from the
// app's callers (ui/getcoin, controller/ads): no ad is ever served, so every load reports
// "no fill" on the main thread and the code's no-ad path runs.
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
