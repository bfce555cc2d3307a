package com.lanralix.reports

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.preference.PreferenceManager
import android.webkit.WebView
import androidx.appcompat.app.TaskScheduler
import com.appsflyer.AppsFlyerLib
import com.onesignal.OneSignal
import com.orhanobut.hawk.Hawk
import com.revenuecat.purchases.Store
import java.util.concurrent.Executors
import aa.ApiBackend
import aa.AppConfig
import aa.Dispatcher
import aa.RequestExecutor
import ca.PurchasesCache
import da.ETagStorage
import ea.BillingWrapper
import fa.Synchronizer
import ha.Analytics
import ia.ProductInfoCache
import ja.StartupTask
import oa.DeepLinkListener
import t2.Dependencies
import w.IdGenerator
import z9.ConfigureListener
import z9.Purchases
import z9.StartupCallback

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                if ("com.lanralix.reports" != getProcessName()) {
                    // Since API 28 WebView data cannot be shared between processes, so each
                    // secondary process gets its own suffix; it must be set before any WebView is
                    // created there, and failures are ignored.
                    WebView.setDataDirectorySuffix(getProcessName())
                }
            } catch (e: Exception) {
            }
        }
        Hawk.init(this).build()
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        // Configure RevenueCat
        val apiKey = "YOUR_REVENUECAT_API_KEY"
        val service = Executors.newSingleThreadScheduledExecutor()
        val store = Store.PLAY_STORE
        // Each require throws IllegalArgumentException, so a failed check aborts application
        // startup.
        require(checkCallingOrSelfPermission("android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED) {
            "Purchases requires INTERNET permission."
        }
        require(!apiKey.isBlank()) {
            "API key must be set. Get this from the RevenueCat web app"
        }
        require(applicationContext is Application) {
            "Needs an application context."
        }
        val application = applicationContext as Application
        val appConfig = AppConfig(this, false, Purchases.platformInfo, null, store)
        val prefs = PreferenceManager.getDefaultSharedPreferences(application)
        // ETags live in a separate preferences file named from the package, apart from the default
        // preferences used by the cache.
        val etagPrefs = getSharedPreferences(packageName + "_preferences_etags", Context.MODE_PRIVATE)
        val eTagStorage = ETagStorage(etagPrefs)
        val dispatcher = Dispatcher(service)
        val requestExecutor = RequestExecutor(appConfig, eTagStorage)
        val backend = ApiBackend(apiKey, dispatcher, requestExecutor)
        val analytics = Analytics(backend)
        val cache = PurchasesCache(prefs, apiKey)
        val clientFactory = BillingWrapper.ClientFactory(application)
        val handler = Handler(application.mainLooper)
        val billing = BillingWrapper(clientFactory, handler, cache)
        val productInfoCache = ProductInfoCache(cache)
        val taskScheduler = TaskScheduler(dispatcher)
        val idGenerator = IdGenerator(13)
        val synchronizer = Synchronizer(cache, productInfoCache, backend)
        val dependencies = Dependencies(productInfoCache, analytics, taskScheduler, idGenerator)
        val purchases = Purchases(
            application, null, backend, billing, cache, dispatcher, synchronizer, dependencies, appConfig
        )
        // Tear down any previously configured instance before replacing it
        val previous = Purchases.sharedInstance
        if (previous != null) {
            // Clears the old instance's callbacks and listeners so that nothing still in flight is
            // delivered to it after the swap.
            synchronized(previous) {
                previous.state = previous.state.copy(purchaseCallbacks = emptyMap())
            }
            val previousDispatcher = previous.backend.dispatcher
            synchronized(previousDispatcher.executorService) {
                // shutdownNow interrupts running work and drops queued tasks of the old executor.
                previousDispatcher.executorService.shutdownNow()
            }
            previous.billing.stateListener = null
            synchronized(previous) {
                previous.state = previous.state.copy(updatedPurchaserInfoListener = null)
            }
            previous.dispatch(ConfigureListener(previous))
        }
        // Set only after teardown, so the old and new instances never share the shared slot.
        Purchases.sharedInstance = purchases
        // Run and drop the tasks queued before configuration
        val iterator = Purchases.pendingTasks.iterator()
        while (iterator.hasNext()) {
            iterator.next()
            val callback = StartupCallback(purchases, null, null, null)
            Thread(StartupTask(purchases.application, callback)).start()
            // Removing through the iterator avoids ConcurrentModificationException and leaves each
            // pending entry processed once.
            iterator.remove()
        }
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance().start(this)
        // Zero means every launch is reported as a new session.
        AppsFlyerLib.getInstance().setMinTimeBetweenSessions(0)
        AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkListener(this))
    }
}
