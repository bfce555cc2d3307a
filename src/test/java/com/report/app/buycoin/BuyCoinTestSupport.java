/*
 * Base of the buy-coins tests. Before each test it fixes the device id, starts the stub server,
 * adds the platform user and stores a logged-in account in the app's database and in Hawk. After
 * each test it destroys the activity if one was started. Subclasses call openBuyCoins to start
 * MainActivity on the balance tab and wait for the coin list. They use purchase and storeReports
 * to hand purchases straight to the billing listener.
 */
package com.report.app.buycoin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.lanralix.reports.R;
import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.main.MainTestSupport;
import com.report.app.database.DatabaseProvider;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.ui.buycoin.BuyCoinFragment;
import com.report.app.ui.buycoin.MainBuyCoinFragment;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The buy-coins tests start the main screen with a logged-in account and open the buy-coins page. */
public abstract class BuyCoinTestSupport extends AppTest {
    /**
     * Written as the device's ANDROID_ID, so this is the key the server uses for verified coins in
     * the checks.
     */
    protected static final String DEVICE = "buy-test-device";
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected BuyCoinFragment list;

    @Before
    public void startMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before any activity starts, so the app reads this id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        deliverCallbacksOnMainThread();
        startServer();
        cacheParseRules();
        server.addPlatformUser("buyer", "Buyer", 10);
        MyUserDatabaseModel m = new MyUserDatabaseModel();
        m.setUsername("buyer");
        m.setTiktok_id("id-buyer");
        m.setLogin(true);
        // The insert runs on its own thread, and join waits for it, so the user row is written
        // before Hawk is set and the activity starts.
        Thread t = new Thread(() -> new DatabaseProvider(app).userDataDao.insertUser(m));
        t.start();
        t.join();
        Hawk.put("USER_LOGIN_ACCOUNT_ID", "id-buyer");
        Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", "buyer");
    }

    @After
    public void closeMainScreen() {
        // A test that fails before openBuyCoins leaves controller null.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts the main screen, opens the buy-coins page and waits for the coin packs. */
    protected void openBuyCoins() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Selecting the balance item switches the pager, and the page is then found by class.
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_my_balance);
        MainBuyCoinFragment page = (MainBuyCoinFragment) activity.pagerAdapter.findFragmentByClass(MainBuyCoinFragment.class);
        assertNotNull(page);
        // Both the coin list fragment and its adapter are polled, since either can still be
        // missing when the page first appears.
        waitFor("the coin packs", () -> page.getBuyCoinFragment() != null && page.getBuyCoinFragment().buyCoinAdapter != null);
        list = page.getBuyCoinFragment();
        MainTestSupport.settle();
    }

    /** What the store hands the app for a purchase: the purchase JSON and its state (1 paid, 4 pending). */
    protected static Purchase purchase(String productId, String token, int state) throws JSONException {
        // orderId is built from the token, so each token gives its own order id; the signature is
        // a fixed text.
        return new Purchase(new JSONObject().put("orderId", "GPA." + token).put("packageName", "com.lanralix.reports")
                .put("productIds", new org.json.JSONArray().put(productId)).put("purchaseTime", 1700000000000L)
                .put("purchaseState", state).put("purchaseToken", token).put("quantity", 1).put("acknowledged", false).toString(), "signature");
    }

    /** A test's own call: the store reports this purchase to the app's purchases listener. */
    protected void storeReports(Purchase purchase) {
        // Calls the billing listener directly with an OK result and a one-item list, the way a
        // purchase update from the billing client arrives.
        activity.coinPurchasePresenter.billingProcessor.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), List.of(purchase));
    }

    protected int coins() {
        return activity.getCoinCount();
    }

    /** Runs the main looper, moving its clock on, until cond holds (retries wait on the clock). */
    protected static void waitWithClock(String what, BooleanSupplier cond) {
        waitFor(what, () -> {
            // Each poll moves the main looper's clock on by 500 ms, so delayed work such as
            // retries gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return cond.getAsBoolean();
        });
    }
}
