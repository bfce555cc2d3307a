/*
 * Exercises the purchase rules behind the buy-coins page on the running main screen from
 * BuyCoinTestSupport. Each test hands purchases to the app's purchases listener with storeReports,
 * then checks coins, stored lists and the server's verified coins. An EventBus subscriber collects
 * the purchase messages the app posts. It is registered before and unregistered after each test,
 * so no later test receives them.
 */
package com.report.app.buycoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lanralix.reports.R;
import com.orhanobut.hawk.Hawk;
import com.report.app.main.MainTestSupport;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.IAPMessage;
import com.report.app.model.server.VerifyPurchaseModel;
import com.report.app.retrofit.ReportServerInterceptor;
import com.report.app.utility.PreferencesUtility;

import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/** The purchase rules the buy-coins page rests on: server verdicts, pending payments, retries, tiers. */
public class BuyCoinRulesTest extends BuyCoinTestSupport {

    /**
     * Texts of every IAPMessage posted while the test runs, read by the rejection test.
     */
    private final List<String> messages = new ArrayList<>();

    @Subscribe
    public void onPurchaseMessage(IAPMessage message) {
        messages.add(message.getMessage());
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Purchases kept on the device until the server verifies them; an empty list when the key is
     * absent.
     */
    private static List<VerifyPurchaseModel> unverified() {
        return Hawk.get("PURCHASE_NOT_SERVER_VERIFY", new ArrayList<>());
    }

    @Test
    public void aPurchaseTheServerRejectsCreditsNothing() throws Exception {
        openBuyCoins();
        int before = coins();
        // The token is never marked paid, so the server rejects this purchase.
        storeReports(purchase("com.lanralix.reports.475coin", "tok-unpaid", 1));
        String error = activity.getString(R.string.txt_something_weng_wrong);
        waitFor("the error", () -> messages.contains(error));
        MainTestSupport.settle();
        // Nothing is credited anywhere: the balance, the bought total, the kept list and the
        // server's record all stay unchanged.
        assertEquals(before, coins());
        assertEquals(0, (int) Hawk.get("USER_TOTAL_BUY_COIN", 0));
        assertTrue(unverified().isEmpty());
        assertEquals(0, server.verifiedCoins(DEVICE));
    }

    @Test
    public void aPendingPaymentWaitsAndCompletesWhenTheStoreConfirmsIt() throws Exception {
        openBuyCoins();
        int before = coins();
        // Starts buying the second pack, so the app holds a selected model when the store reports
        // the purchase.
        activity.purchaseCoins(list.buyCoinModels.get(1));
        MainTestSupport.settle();
        // State 4 is pending: no coins are credited, but the token and the pack are kept in two
        // separate stores.
        storeReports(purchase("com.lanralix.reports.160coin", "tok-pending", 4));
        MainTestSupport.settle();
        assertEquals(before, coins());
        assertTrue(PreferencesUtility.getPrefPendingPurchaseSet(activity).contains("tok-pending"));
        assertEquals(1, Hawk.get("KEY_PENDING_PURCHASES", new ArrayList<BuyCoinModel>()).size());

        // Once the server marks the token paid, the same token reported with state 1 completes the
        // purchase and empties both pending stores.
        server.markPaid("tok-pending");
        storeReports(purchase("com.lanralix.reports.160coin", "tok-pending", 1));
        waitFor("the coins", () -> coins() == before + 160);
        assertTrue(PreferencesUtility.getPrefPendingPurchaseSet(activity).isEmpty());
        assertTrue(Hawk.get("KEY_PENDING_PURCHASES", new ArrayList<BuyCoinModel>()).isEmpty());
    }

    @Test
    public void verificationRetriesThenKeepsThePurchaseUntilTheServerAnswers() throws Exception {
        openBuyCoins();
        int before = coins();
        server.markPaid("tok-net");
        String serverUrl = System.getProperty(ReportServerInterceptor.PROPERTY);
        // Points requests at port 9 on localhost, where no server answers, so every verification
        // attempt fails.
        System.setProperty(ReportServerInterceptor.PROPERTY, "http://127.0.0.1:9");
        server.clearRequests();
        storeReports(purchase("com.lanralix.reports.275coin", "tok-net", 1));
        // The first request and three retries fail; the purchase is kept for a later verification.
        waitWithClock("the purchase kept", () -> unverified().size() == 1);
        // The presenter's retry counter reads 3 once the purchase has been kept.
        assertEquals(3, activity.coinPurchasePresenter.remainingRetries);
        assertEquals(before, coins());

        // The next product load sends the kept purchase again; the server verifies it.
        System.setProperty(ReportServerInterceptor.PROPERTY, serverUrl);
        // Selecting the coin type loads products again, which resends the kept purchase now that
        // the server address is restored.
        activity.selectBuyCoinType(com.report.app.model.BuyCoinType.COIN);
        waitFor("the coins", () -> coins() == before + 275);
        assertTrue(unverified().isEmpty());
    }

    @Test
    public void theLoyaltyTierGivesABonusAndABuyRaisesTheTier() throws Exception {
        // 19000 coins bought: tier 1 (Classic+), a 5% bonus on every coin pack.
        Hawk.put("USER_TOTAL_BUY_COIN", 19000);
        openBuyCoins();
        assertEquals(1, (int) Hawk.get("USER_LEVEL", 0));
        androidx.viewpager2.widget.ViewPager2 tiers = activity.findViewById(R.id.fragment_main_buy_coin_loyalty_view_pager);
        // The pager has four tiers, and its current page is the user's tier.
        assertEquals(4, tiers.getAdapter().getItemCount());
        assertEquals(1, tiers.getCurrentItem());
        // Row 4 is the 1000-coin pack, and 5% of 1000 gives the 50 extra coins shown.
        list.rcyBuyCoin.scrollToPosition(4);
        MainTestSupport.settle();
        View row = list.rcyBuyCoin.getLayoutManager().findViewByPosition(4);
        String bonus = ((TextView) row.findViewById(R.id.holder_buy_coin_txt_coins)).getText().toString();
        assertTrue(bonus, bonus.contains("+50 extra coins"));

        // Buying 1000 coins pays 1050 and moves the total past 19999: tier 2 (Elite) from now on.
        int before = coins();
        server.markPaid("tok-1000");
        row.findViewById(R.id.holder_buy_coin_item).performClick();
        MainTestSupport.settle();
        storeReports(purchase("com.lanralix.reports.1000coin", "tok-1000", 1));
        // The credit is 1000 plus the 5% bonus, 1050; the bought total, 19000 + 1000 = 20000,
        // counts the pack without the bonus.
        waitFor("the coins", () -> coins() == before + 1050);
        assertEquals(20000, (int) Hawk.get("USER_TOTAL_BUY_COIN", 0));
        assertEquals(2, (int) Hawk.get("USER_LEVEL", 0));
        // pendingLevel also holds the new tier.
        assertEquals(2, activity.pendingLevel);
    }
}
