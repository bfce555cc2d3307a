/*
 * Covers the views tab, which appears only after showViewTab sets its flag. setUp logs in with
 * 2000 coins and one video. start is kept apart so each test can prepare the server and the stored
 * totals before the activity exists. The first test records a verified coin purchase and a
 * payment, sets the bought total, and expects a type 3 order after a package click. The second
 * test clicks without any purchase and expects a notice with no request and no order.
 */
package com.report.app.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.model.server.PaymentModel;
import com.report.app.model.server.VerifyPurchaseModel;
import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.ui.boost.MainBoostFragment;
import com.report.app.ui.boost.ViewBoostFragment;
import com.lanralix.reports.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Views: the view tab's gates (an earlier coin purchase, the server's payment control) and its order. */
public class ViewOrderTest extends AppTest {
    /**
     * Product id of the 1000-coin pack, used in both the verify call and the payment record.
     */
    private static final String PACK = "com.lanralix.reports.1000coin";
    private ActivityController<MainActivity> controller;
    private ViewBoostFragment tab;
    private String video;

    @Before
    public void setUp() throws Exception {
        deliverCallbacksOnMainThread();
        startServer();
        video = BoostTestSupport.logIn(server, 2000);
        cacheParseRules();
        BoostTestSupport.showViewTab();
    }

    /**
     * The view tab is the third of three tabs (index 2), and it waits for the one video that the
     * like tab passes on.
     */
    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainBoostFragment page = BoostTestSupport.showBoostPage(controller.get());
        waitFor("the boost tabs", () -> page.adapter != null && page.adapter.getItemCount() == 3);
        tab = (ViewBoostFragment) page.adapter.fragments.get(2);
        waitFor("the videos passed on by the like tab", () -> tab.videoItems != null && tab.videoItems.size() == 1);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private void clickViewPackage() {
        // The packages list is the first child of the view pager; its rows start at pageOffset,
        // the same index later used into followers for the price.
        RecyclerView packages = (RecyclerView) tab.viewPagerViews.getChildAt(0);
        waitFor("the view packages", () -> packages.findViewHolderForAdapterPosition(tab.pageOffset) != null);
        packages.findViewHolderForAdapterPosition(tab.pageOffset).itemView.performClick();
    }

    @Test
    public void viewOrderAfterAVerifiedCoinPurchase() throws Exception {
        // An earlier coin purchase of this device, paid (the test's own call) and verified.
        server.markPaid("paid-token");
        ServerRetrofitClient.getRetrofit().create(UserService.class)
                .verifyPurchase(new VerifyPurchaseModel("paid-token", PACK, "main-test-device", BoostTestSupport.USER)).execute();
        ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class)
                .addPayment("payment/addPaymentForAndroid", new PaymentModel(9.99, "USD", BoostTestSupport.USER, PACK, "main-test-device")).execute();
        // The stored bought-coin total is set to the pack's 1000, as an earlier buy would leave
        // it.
        Hawk.put("USER_TOTAL_BUY_COIN", 1000);
        start();
        // The price is read at the index the click uses, so the debit check matches the clicked
        // package.
        int price = tab.followers.get(tab.pageOffset).getHowCoin();
        clickViewPackage();
        waitFor("the order", () -> server.orders().size() == 1);
        JsonObject order = server.orders().get(0).getAsJsonObject();
        // Type 3 marks the view order; elsewhere like orders come back as type 1 and follower
        // orders are placed with type 2.
        assertEquals(3, order.get("type").getAsInt());
        assertEquals(video, order.get("videoId").getAsString());
        waitFor("the coins taken", () -> BoostTestSupport.coins() == 2000 - price);
    }

    @Test
    public void viewsNeedACoinPurchaseFirst() {
        start();
        clickViewPackage();
        waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(controller.get().getString(R.string.txt_view_block), message.getText().toString());
        // No ControllingViews1 request is sent and no order is placed, so the block stops the
        // click before any server call.
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("ControllingViews1")));
        assertEquals(0, server.orders().size());
    }
}
