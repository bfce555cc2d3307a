/*
 * Opens this app's own store listing through a market details link when a dialog is dismissed. The
 * activity is started for a result on the fragment's activity.
 */
package com.report.app.ui.buycoin;

import android.content.Intent;
import android.net.Uri;

import com.report.app.controller.DismissListener;

public final class StoreRedirectListener implements DismissListener {

    @Override
    public final void onDisMiss() {
        final String appPackageName = fragment.activity.getPackageName();
        try {
            String link;
            if ("TikiGMS".toLowerCase().contains("hms"))
                link = "appmarket://details?id=" + appPackageName;
            else
                link = "market://details?id=" + appPackageName;
            // If no app can handle the link, or anything else in this block throws, the exception
            // is caught and ignored, and the dismissal ends with no redirect.
            fragment.activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), 64332);
        } catch (Exception e) {
        }
    }

    public StoreRedirectListener(FreeCoinsFragment fragment) {
        this.fragment = fragment;
    }

    public final FreeCoinsFragment fragment;
}
