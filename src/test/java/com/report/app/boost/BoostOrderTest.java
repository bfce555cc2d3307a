package com.report.app.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.ui.boost.FollowerBoostFragment;
import com.report.app.ui.boost.MainBoostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J10: the boost page from MainActivity, ordering followers, likes and views on the stand-in. */
public class BoostOrderTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainBoostFragment page;
    private String video;

    @Before
    public void setUp() throws Exception {
        deliverCallbacksOnMainThread();
        startServer();
        video = BoostTestSupport.logIn(server, 1000);
        cacheParseRules();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        page = BoostTestSupport.showBoostPage(controller.get());
        waitFor("the boost tabs", () -> page.adapter != null && page.adapter.getItemCount() == 2);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void followerOrderDeductsCoinsAndReachesTheStandIn() {
        FollowerBoostFragment tab = (FollowerBoostFragment) page.adapter.fragments.get(0);
        waitFor("the follower packages", () -> tab.rcyFollower.findViewHolderForAdapterPosition(0) != null);
        int price = tab.followers.get(0).getHowCoin();
        tab.rcyFollower.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the order", () -> server.orders().size() == 1);
        JsonObject order = server.orders().get(0).getAsJsonObject();
        assertEquals(2, order.get("type").getAsInt());
        assertEquals(tab.followers.get(0).getFollowerCount(), order.get("total").getAsInt());
        waitFor("the coins taken", () -> BoostTestSupport.coins() == 1000 - price);
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("packageCoin/getPackagesForTiki")));
    }
}
