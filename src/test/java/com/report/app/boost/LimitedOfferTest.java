/*
 * Drives the limited-offer dialog from start to finish on a Robolectric main screen. setUp logs in
 * an account with 100 coins and one video on the stub server. It then starts MainActivity, shows
 * the boost page and waits until the like tab has loaded that video. The test feeds the store's
 * product list and picks the video and a pack in the offer dialog. It then runs the purchase
 * completion by hand and checks the orders the server receives and the coin balance.
 */
package com.report.app.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.PurchaseCompletionRunnable;
import com.report.app.model.BuyCoinType;
import com.report.app.ui.boost.LikeBoostFragment;
import com.report.app.ui.boost.MainBoostFragment;
import com.report.app.ui.dialog.LimitedOfferFragment;
import com.lanralix.reports.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The limited offer from the like tab: one video and one pack, bought, then ordered. */
public class LimitedOfferTest extends AppTest {
    /**
     * These four fields are set again in each setUp and released in tearDown, so no test reuses
     * another test's screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private String video;
    private MainBoostFragment page;

    @Before
    public void setUp() throws Exception {
        deliverCallbacksOnMainThread();
        startServer();
        video = BoostTestSupport.logIn(server, 100);
        cacheParseRules();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        page = BoostTestSupport.showBoostPage(activity);
        // The adapter holds two tabs here, and the like tab is the second one (index 1).
        waitFor("the boost tabs", () -> page.adapter != null && page.adapter.getItemCount() == 2);
        LikeBoostFragment likes = (LikeBoostFragment) page.adapter.fragments.get(1);
        // The like tab loads the account's videos, and logIn added exactly one.
        waitFor("the account's videos", () -> likes.itemList != null && likes.itemList.size() == 1);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static void click(RecyclerView list, int position) {
        // Runs pending layout first; before that the holder at the position can still be null, and
        // the lookup would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.holder_limited_offer_click_view).performClick();
    }

    @Test
    public void videoAndPackBoughtBecomeTheOfferOrder() throws Exception {
        // The packs have to exist before the offer can list them, so the store's answer comes
        // first.
        BoostTestSupport.storeAnswersProducts(activity);
        // The like tab shows it over the boost page.
        waitFor("the limited offer", () -> page.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LimitedOfferFragment && f.isResumed()));
        LimitedOfferFragment offer = (LimitedOfferFragment) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LimitedOfferFragment).findFirst().get();
        // The offer lists two entries here, and the final coin check uses the first one's total.
        assertEquals(2, offer.offers.size());

        click(offer.getView().findViewById(R.id.rcyLimitedOfferVideo), 0);
        // The pack list sits at the end of the offer's list, so it is scrolled into view and laid
        // out before its first row is clicked.
        offer.rcyLimitedOffer.scrollToPosition(offer.items.size() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        click(offer.getView().findViewById(R.id.rcyLimitedOfferIAP), 0);
        // Clicking the first video row selects the account's only video.
        assertEquals(video, offer.selectedVideo.getId());
        shadowOf(Looper.getMainLooper()).idle();
        // The card button starts the buy as a limited-offer purchase, and no order exists until
        // the payment completes.
        offer.btnCard.performClick();
        assertEquals(BuyCoinType.LIMITED_OFFER, activity.coinPurchasePresenter.selectedModel.getBuyCoinType());
        assertTrue(server.orders().size() == 0);

        // The store's answer: the purchase is paid (the test's own call), verified and consumed.
        new PurchaseCompletionRunnable(new MainActivity.PurchaseListener(activity), activity.coinPurchasePresenter.selectedModel).run();
        // The purchase yields two orders, and the like order is the second one (index 1).
        waitFor("the offer's orders", () -> server.orders().size() == 2);
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("limitedOffer/addLimitedOfferAsOrder")));
        JsonObject likeOrder = server.orders().get(1).getAsJsonObject();
        assertEquals(1, likeOrder.get("type").getAsInt());
        assertEquals(video, likeOrder.get("videoId").getAsString());
        // The expected balance is the 100 coins from login plus the first offer's total coins, so
        // the offer credits coins as well as placing orders.
        assertEquals(100 + offer.offers.get(0).getTotalCoin(), BoostTestSupport.coins());
    }
}
