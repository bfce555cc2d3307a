/*
 * When the dialog is dismissed, opens this app's store listing with an ACTION_VIEW intent started
 * for result from the fragment's activity.
 */
package com.report.app.ui.getcoin;

import android.content.Intent;
import android.net.Uri;

import com.report.app.controller.DismissListener;

public final class MarketRedirectListener implements DismissListener {
  public final GetCoinFragment fragment;

  public MarketRedirectListener(GetCoinFragment fragment) { this.fragment = fragment; }

  @Override public void onDisMiss() {
    final String appPackageName = fragment.activity.getPackageName();
    try {
      String url;
      if ("TikiGMS".toLowerCase().contains("hms")) {
        url = "appmarket://details?id=" + appPackageName;
      } else {
        url = "market://details?id=" + appPackageName;
      }
      // Any exception, such as no activity able to handle the URI, is dropped.
      fragment.activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 64332);
    } catch (Exception ignored) {
    }
  }
}
