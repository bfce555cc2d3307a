/*
 * Exercises the follow and like flow of the earn-coins page against the test server. Each test
 * places an order, opens the page, taps the action button, changes the server's record of the
 * platform while the user is away, and then resumes the activity so the page checks the result.
 * The outcomes covered are a reward, a mission-failed dialog, a refused reward that enables the
 * buttons again, and orders closed because the target went private or the video was deleted. The
 * helpers are meant to run in order: openPage, then act, then comeBack.
 */
package com.report.app.getcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import androidx.fragment.app.Fragment;

import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.model.server.OrderLikeOrFollowedRequestModel;
import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.ui.dialog.CustomDialogFragment;
import com.report.app.ui.getcoin.GetCoinFragment;
import com.report.app.utility.AESCrypto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Following and liking for coins. The user acts in the platform's own app (installed here as a
 * package that takes the intent); that action is a request on the stand-in; then the page resumes.
 */
public class EarnActionsTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private GetCoinFragment page;

    @Before
    public void setUp() throws Exception {
        deliverCallbacksOnMainThread();
        startServer();
        EarnTestSupport.logIn(server);
        cacheParseRules();
        // The server uses the app's own AES key, so it can read back the encrypted report of an
        // order's link.
        server.setAesKey(AESCrypto.KEY);
        PackageInfo platformApp = new PackageInfo();
        platformApp.packageName = "com.zhiliaoapp.musically";
        // Registering the package with Robolectric's package manager makes the platform's app
        // count as installed.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(platformApp);
    }

    @After
    public void tearDown() {
        // The controller stays null when a test fails before openPage runs.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void openPage() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        page = EarnTestSupport.showEarnPage(activity);
        // Loaded cards and an enabled button mean that a tap reaches the first order.
        waitFor("the order cards", () -> page.cardStackAdapter != null && page.cardStackAdapter.getItemCount() > 0 && page.btnFollowOrLike.isEnabled());
    }

    /** Taps the card's button: the page reads the count before and opens the platform's app. */
    private void act() {
        page.btnFollowOrLike.performClick();
        waitFor("the platform's app opened", () -> page.waitingForTikTokReturn);
    }

    /** Back from the platform's app: the page resumes and checks again after its wait. */
    private void comeBack() {
        controller.pause().resume();
        // Moves the test clock forward 9000 ms so the page's delayed check runs.
        EarnTestSupport.advance(9000);
    }

    /**
     * Any CustomDialogFragment on the activity counts as the mission-failed dialog.
     */
    private boolean missionFailedShown() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomDialogFragment) return true;
        }
        return false;
    }

    @Test
    public void followMadeOnThePlatformEarnsCoins() throws Exception {
        // The order pays 2 coins, as the before + 2 check shows; the last argument is null for a
        // follow order.
        int orderId = EarnTestSupport.placeOrder(server, "alice", "2", null);
        openPage();
        int before = activity.getCoinCount();
        act();
        // The follow is recorded on the server between the tap and the return, as if the user made
        // it in the platform's app.
        assertTrue(server.follow("alice", EarnTestSupport.USER));
        comeBack();
        waitFor("the coins", () -> activity.getCoinCount() == before + 2);
        assertEquals(1, server.order(orderId).get("done").getAsInt());
        List<String> followed = Hawk.get("USER_FOLLOWER_LIST", new ArrayList<>());
        assertTrue(followed.contains("alice"));
        assertFalse(missionFailedShown());
    }

    @Test
    public void followNotMadeShowsMissionFailed() throws Exception {
        int orderId = EarnTestSupport.placeOrder(server, "alice", "2", null);
        openPage();
        int before = activity.getCoinCount();
        act();
        comeBack();
        waitFor("the mission failed dialog", this::missionFailedShown);
        assertEquals(before, activity.getCoinCount());
        // With no follow, the order stays open: it is neither done nor deleted.
        assertEquals(0, server.order(orderId).get("done").getAsInt());
        assertFalse(server.order(orderId).get("deleted").getAsBoolean());
    }

    /** The order filled up meanwhile: the backend refuses the reward, and Follow and Skip work again. */
    @Test
    public void refusedRewardLeavesTheButtonsWorking() throws Exception {
        int orderId = EarnTestSupport.placeOrder(server, "alice", "2", null);
        openPage();
        int before = activity.getCoinCount();
        act();
        assertTrue(server.follow("alice", EarnTestSupport.USER));
        ServerOrdersService orders = ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class);
        // Ten direct completions fill the order before the page sends its own, so the backend
        // turns down the page's request.
        for (int i = 0; i < 10; i++) {
            orders.orderLikeOrFollowed(new OrderLikeOrFollowedRequestModel(orderId)).execute();
        }
        comeBack();
        waitFor("the buttons", () -> page.btnFollowOrLike.isEnabled() && page.txtSkip.isEnabled());
        assertEquals(before, activity.getCoinCount());
    }

    @Test
    public void likeMadeOnThePlatformEarnsCoins() throws Exception {
        int orderId = EarnTestSupport.placeOrder(server, "bob", "1", "7300000000000000201");
        openPage();
        int before = activity.getCoinCount();
        act();
        // The like is recorded for the same video id that was given to placeOrder.
        assertTrue(server.like("7300000000000000201", EarnTestSupport.USER));
        comeBack();
        waitFor("the coins", () -> activity.getCoinCount() == before + 1);
        assertEquals(1, server.order(orderId).get("done").getAsInt());
    }

    /** A follow target that turned private: the order's link is reported (encrypted) and the order closes. */
    @Test
    public void privateTargetIsReported() throws Exception {
        int orderId = EarnTestSupport.placeOrder(server, "carol", "2", null);
        openPage();
        act();
        // The change is made while holding the server state's lock.
        synchronized (server.state()) {
            server.state().platformUser("carol").addProperty("privateAccount", true);
        }
        comeBack();
        waitFor("the order closed", () -> server.order(orderId).get("deleted").getAsBoolean());
        // The order records the current user as the one who closed it.
        assertEquals(EarnTestSupport.USER, server.order(orderId).get("deletedBy").getAsString());
        assertTrue(missionFailedShown());
    }

    /** A video deleted before the like: the first check finds it gone and reports the order. */
    @Test
    public void deletedVideoIsReported() throws Exception {
        int orderId = EarnTestSupport.placeOrder(server, "bob", "1", "7300000000000000202");
        openPage();
        assertTrue(server.deleteVideo("7300000000000000202"));
        // Tapped directly rather than through act, because act waits for waitingForTikTokReturn,
        // which this path never sets.
        page.btnFollowOrLike.performClick();
        waitFor("the order closed", () -> server.order(orderId).get("deleted").getAsBoolean());
        assertFalse(page.waitingForTikTokReturn);
    }
}
