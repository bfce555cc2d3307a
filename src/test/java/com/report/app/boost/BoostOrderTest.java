/*
 * Exercises the boost page shown inside MainActivity. start logs in an account with a chosen coin
 * balance on a StubServer, caches the parse rules, starts MainActivity and waits for its two boost
 * tabs. Orders come from clicks on package rows. The tests wait until the server records each
 * order and until BoostTestSupport.coins reports the reduced balance. In start the steps must run
 * in order: callbacks move to the main thread and the server starts before login and activity
 * creation, so the clients the app uses point at that server. tearDown destroys the activity
 * unless a test has already done so.
 */
package com.report.app.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.adapter.FragmentStateListAdapter;
import com.report.app.MainActivity;
import com.report.app.PurchaseCompletionRunnable;
import com.report.app.model.BuyCoinType;
import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.ui.boost.FollowerBoostFragment;
import com.report.app.ui.boost.LikeBoostFragment;
import com.report.app.ui.boost.MainBoostFragment;
import com.report.app.ui.dialog.CustomDialogFragment;
import com.report.app.ui.dialog.NotEnoughCoinsBottomSheetFragment;
import com.lanralix.reports.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import retrofit2.Response;

/** The boost page from MainActivity, ordering followers and likes on the stand-in. */
public class BoostOrderTest extends AppTest {
    /**
     * A test that destroys the activity itself sets this field to null, which tells tearDown to
     * skip it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MainBoostFragment page;
    private String video;

    private void start(int coins) throws Exception {
        // This must run before any request, so that Retrofit callbacks are posted to the main
        // looper, which waitFor idles.
        deliverCallbacksOnMainThread();
        startServer();
        // logIn returns the account's video id. The like test later compares it with the order's
        // videoId.
        video = BoostTestSupport.logIn(server, coins);
        cacheParseRules();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        page = BoostTestSupport.showBoostPage(activity);
        // The count of 2 matches the tabs used below: the follower tab at index 0 and the like tab
        // at index 1.
        waitFor("the boost tabs", () -> page.adapter != null && page.adapter.getItemCount() == 2);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** The screen is left before the coin tiers answer: their late answer builds nothing. */
    @Test
    public void leavingBeforeTheCoinTiersAnswerBuildsNothing() throws Exception {
        start(1000);
        FragmentStateListAdapter tabs = page.adapter;
        // The activity is destroyed first, so the callback below reaches a page whose screen is
        // already gone.
        controller.pause().stop().destroy();
        controller = null;
        // The callback receives a fresh Call and an empty tier list directly. The adapter must
        // still be the same object afterwards, which proves that no new tabs were built.
        page.new InfoDateCallback01().onResponse(ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).getAllCoinDetail(),
                Response.success(new ArrayList<>()));
        assertSame(tabs, page.adapter);
    }

    /** Clicks the first coin package (the store's live packet row, when loaded, comes first). */
    private FollowerBoostFragment clickFollowerPackage() {
        FollowerBoostFragment tab = (FollowerBoostFragment) page.adapter.fragments.get(0);
        // The store's packs come too: the live packet row goes first, the follower packages follow it.
        waitFor("the store's packs", () -> tab.purchaseDataLoaded);
        // The row choice: position 1 when row 0 is the live packet, otherwise position 0. For
        // example, once the live packet has loaded, the first follower package sits at position 1.
        int row = tab.followers.get(0).isLivePassPacket() ? 1 : 0;
        // Scrolling makes the RecyclerView bind the row, so a ViewHolder exists to click.
        tab.rcyFollower.scrollToPosition(row);
        waitFor("the follower packages", () -> tab.rcyFollower.findViewHolderForAdapterPosition(row) != null);
        tab.rcyFollower.findViewHolderForAdapterPosition(row).itemView.performClick();
        return tab;
    }

    @Test
    public void followerOrderDeductsCoinsAndReachesTheStandIn() throws Exception {
        start(1000);
        FollowerBoostFragment tab = clickFollowerPackage();
        // This repeats clickFollowerPackage's row choice, so the price and the count come from the
        // package that was actually clicked.
        com.report.app.model.FollowerModel ordered = tab.followers.get(tab.followers.get(0).isLivePassPacket() ? 1 : 0);
        int price = ordered.getHowCoin();
        waitFor("the order", () -> server.orders().size() == 1);
        JsonObject order = server.orders().get(0).getAsJsonObject();
        // Follower orders are sent as type 2, and like orders as type 1 (checked in the like
        // test).
        assertEquals(2, order.get("type").getAsInt());
        assertEquals(ordered.getFollowerCount(), order.get("total").getAsInt());
        // For example, a 200-coin package leaves a balance of 800.
        waitFor("the coins taken", () -> BoostTestSupport.coins() == 1000 - price);
        assertEquals(1, (int) Hawk.get("USER_ORDER_COUNT", 0));
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("packageCoin/getPackagesForTiki")));
    }

    private CustomDialogFragment successDialog() {
        // Returns the first CustomDialogFragment whose dialog is showing, or null when there is
        // none, which waitFor keeps polling on.
        return (CustomDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomDialogFragment && ((CustomDialogFragment) f).getDialog() != null
                        && ((CustomDialogFragment) f).getDialog().isShowing())
                .findFirst().orElse(null);
    }

    @Test
    public void noSecondOrderWhileTheFirstIsOnItsWay() throws Exception {
        start(1000);
        FollowerBoostFragment tab = clickFollowerPackage();
        // Right after the first click, canShowAd is true. The test later waits for it to become
        // false as the sign that the order has finished.
        assertTrue(activity.canShowAd());
        // ButterKnife's debouncing would swallow the second click. Re-enabling clicks makes the
        // second click reach the listener, so the app itself has to refuse the second order.
        enableClicks();
        int row = tab.followers.get(0).isLivePassPacket() ? 1 : 0;
        tab.rcyFollower.findViewHolderForAdapterPosition(row).itemView.performClick();
        waitFor("the order", () -> server.orders().size() == 1);
        // Once the success dialog is gone, the next order may be placed.
        // Other sheets (the daily reward of the page next door) may show meanwhile: the success dialog is the one closed.
        waitFor("the success dialog", () -> successDialog() != null);
        successDialog().getDialog().dismiss();
        waitFor("the order done", () -> !activity.canShowAd());
        // Two clicks produced one order, and the balance dropped by a single package price.
        assertEquals(1, server.orders().size());
        assertEquals(1000 - tab.followers.get(row).getHowCoin(), BoostTestSupport.coins());
    }

    @Test
    public void likeOrderIsPlacedOnTheChosenVideo() throws Exception {
        start(1000);
        LikeBoostFragment tab = (LikeBoostFragment) page.adapter.fragments.get(1);
        waitFor("the account's videos", () -> tab.itemList != null && tab.itemList.size() == 1);
        // The pager's first child is cast to RecyclerView and holds the like packages. pageIndex
        // is the package currently on show.
        RecyclerView packages = (RecyclerView) tab.viewPagerLikes.getChildAt(0);
        waitFor("the like packages", () -> packages.findViewHolderForAdapterPosition(tab.pageIndex) != null);
        // The price is read before the click, so the expected balance is known when waiting below.
        int price = tab.followerList.get(tab.pageIndex).getHowCoin();
        packages.findViewHolderForAdapterPosition(tab.pageIndex).itemView.performClick();
        waitFor("the order", () -> server.orders().size() == 1);
        JsonObject order = server.orders().get(0).getAsJsonObject();
        assertEquals(1, order.get("type").getAsInt());
        assertEquals(video, order.get("videoId").getAsString());
        waitFor("the coins taken", () -> BoostTestSupport.coins() == 1000 - price);
    }

    @Test
    public void notEnoughCoinsOpensTheSheetInsteadOfAnOrder() throws Exception {
        // The account starts with 10 coins, so the clicked package costs more than the balance.
        start(10);
        BoostTestSupport.storeAnswersProducts(activity);
        clickFollowerPackage();
        waitFor("the not-enough sheet", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NotEnoughCoinsBottomSheetFragment && f.isResumed()));
        NotEnoughCoinsBottomSheetFragment sheet = (NotEnoughCoinsBottomSheetFragment) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof NotEnoughCoinsBottomSheetFragment).findFirst().get();
        assertNotNull(sheet.buyCoinModel);
        assertEquals(2, sheet.notEnoughType);
        assertEquals(10, BoostTestSupport.coins());
        // Nothing was deducted and no order reached the server.
        assertEquals(0, server.orders().size());
    }

    @Test
    public void livePacketBoughtInTheStoreBecomesASpecialOrder() throws Exception {
        start(10);
        BoostTestSupport.storeAnswersProducts(activity);
        FollowerBoostFragment tab = (FollowerBoostFragment) page.adapter.fragments.get(0);
        // The test waits until the live packet is at row 0 and its view holder is bound, since
        // with 10 coins only a store purchase can pay for it.
        waitFor("the live packet row", () -> tab.followers.get(0).isLivePassPacket() && tab.rcyFollower.findViewHolderForAdapterPosition(0) != null);
        tab.rcyFollower.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the live packet row selects a FOLLOWER store purchase instead of placing a coin
        // order.
        assertEquals(BuyCoinType.FOLLOWER, activity.coinPurchasePresenter.selectedModel.getBuyCoinType());

        // The store's answer: the purchase is paid (the test's own call), verified and consumed.
        new PurchaseCompletionRunnable(new MainActivity.PurchaseListener(activity), activity.coinPurchasePresenter.selectedModel).run();
        waitFor("the special order", () -> server.orders().size() == 1);
        JsonObject order = server.orders().get(0).getAsJsonObject();
        assertEquals("special", order.get("source").getAsString());
        // The store-paid packet becomes a "special" order for 1000. The balance stays at 10, and
        // the live packet row is removed from the follower list.
        assertEquals(1000, order.get("total").getAsInt());
        assertTrue(Hawk.get("USER_BOUGHT_LIVE_PACKET", false));
        assertTrue(tab.followers.stream().noneMatch(f -> f.isLivePassPacket()));
        assertEquals(10, BoostTestSupport.coins());
    }

    @Test
    public void privateAccountIsRefused() throws Exception {
        start(1000);
        // The account is marked private only after start, so it takes effect just for the click
        // below.
        Hawk.put("USER_ACCOUNT_PRIVATE", true);
        clickFollowerPackage();
        waitFor("the private-account notice", () -> ShadowDialog.getLatestDialog() != null);
        // The notice text is read from the latest dialog's android.R.id.message view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.txt_account_private_long), message.getText().toString());
        assertEquals(0, server.orders().size());
        // The refusal happens before any order is placed, and no coins are taken.
        assertEquals(1000, BoostTestSupport.coins());
    }
}
