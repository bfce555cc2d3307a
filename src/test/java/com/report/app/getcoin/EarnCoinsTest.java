package com.report.app.getcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.ui.getcoin.GetCoinFragment;
import com.report.app.utility.ProjectUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The earn-coins page from MainActivity, with orders that other users placed on the stand-in. */
public class EarnCoinsTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private GetCoinFragment page;

    @Before
    public void setUp() throws Exception {
        deliverCallbacksOnMainThread();
        startServer();
        EarnTestSupport.logIn(server);
        cacheParseRules();
        EarnTestSupport.placeOrder(server, "alice", "2", null);
        EarnTestSupport.placeOrder(server, "bob", "1", "7300000000000000201");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        page = EarnTestSupport.showEarnPage(activity);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** Real text measures (native graphics), so the page's controls take their real room. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardsLoadFromTheStandIn() {
        waitFor("the order cards", () -> page.cardStackAdapter != null && page.cardStackAdapter.getItemCount() == 2);
        assertEquals("alice", page.orders.get(0).getUserUniqueId());
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("order/getOrders")));
        // After the banner's set-up the cards fill the room above the Follow button; Skip stays above the banner.
        EarnTestSupport.advance(100);
        View top = page.layoutManager.getTopView();
        assertTrue(page.cardStackView.getHeight() > 0 && top.isShown() && top.getHeight() > 0);
        assertTrue(page.cardStackView.getBottom() <= page.btnFollowOrLike.getTop());
        assertTrue(page.txtSkip.getBottom() <= page.bannerAdView.getTop());
    }

    /** A skipped card leaves the stack and comes back at its end, after the cards not yet seen. */
    @Test
    public void skipMovesTheCardToTheEnd() {
        waitFor("the order cards", () -> page.cardStackAdapter != null && page.cardStackAdapter.getItemCount() == 2 && page.txtSkip.isEnabled());
        page.txtSkip.performClick();
        EarnTestSupport.advance(1000);
        assertEquals(1, page.layoutManager.getTopPosition());
        assertEquals(3, page.cardStackAdapter.getItemCount());
        assertEquals("bob", page.cardStackAdapter.models.get(1).getUserUniqueId());
        assertEquals("alice", page.cardStackAdapter.models.get(2).getUserUniqueId());
        assertTrue(page.txtSkip.isEnabled());
    }

    /** A blocked user gets no cards: the page shows its banner place instead of loading orders. */
    @Test
    public void blockedUserGetsNoCards() {
        tearDown();
        server.clearRequests();
        Hawk.put("USER_IS_BLOCK", true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        GetCoinFragment blocked = EarnTestSupport.showEarnPage(controller.get());
        waitFor("the banner place", () -> blocked.imgBlock != null && blocked.imgBlock.isShown());
        assertEquals(android.view.View.INVISIBLE, blocked.btnFollowOrLike.getVisibility());
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("order/getOrders")));
    }

    /** An interstitial may show only once AD_TIME has passed since the last ad was seen. */
    @Test
    public void adTimeGate() {
        Hawk.put("AD_TIME", 60000L);
        Hawk.put("LAST_SEEN_AD_TIME", System.currentTimeMillis() - 30000L);
        assertFalse(ProjectUtility.adTimeCheck());
        Hawk.put("LAST_SEEN_AD_TIME", System.currentTimeMillis() - 61000L);
        assertTrue(ProjectUtility.adTimeCheck());
    }
}
