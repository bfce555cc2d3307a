/*
 * Runs once per process start to set up app-wide services: it gives each secondary process its own
 * WebView data directory, then initializes Hawk storage, OneSignal push, RevenueCat purchases for
 * the Play Store, and AppsFlyer attribution with deep-link delivery.
 */
package com.lanralix.reports

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.appsflyer.AppsFlyerLib
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.report.app.DeepLinkHandler
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.Store

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Application.getProcessName and WebView.setDataDirectorySuffix both require API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                // Only non-main processes get a suffix, named after the process, so WebViews in
                // separate processes do not share one data directory.
                if ("com.lanralix.reports" != getProcessName()) {
                    WebView.setDataDirectorySuffix(getProcessName())
                }
            } catch (e: Exception) {
            }
        }
        Hawk.init(this).build()
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        // Configure RevenueCat
        Purchases.configure(PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_API_KEY").store(Store.PLAY_STORE).build())
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerLib.getInstance().setMinTimeBetweenSessions(0)
        // AppsFlyer deep-link results are passed to a new DeepLinkHandler.
        AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkHandler())
    }
}
