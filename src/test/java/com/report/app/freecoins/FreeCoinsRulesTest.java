/*
 * Robolectric tests that start MainActivity for a logged-in user against the local server from
 * AppTest and check the free-coins page's rules: which offers the list shows, when coins are
 * credited, and which server paths are called. setUp prepares the server user and the login before
 * any test calls open(), which builds the activity and waits until the offer adapter exists. Tests
 * read results from the offer id list, the activity's coin count, Hawk flags and the server's
 * recorded requests. tearDown takes the activity through to destroy so the next test starts a
 * fresh one.
 */
package com.report.app.freecoins;

import static com.report.app.freecoins.FreeCoinsTestSupport.count;
import static com.report.app.freecoins.FreeCoinsTestSupport.dialog;
import static com.report.app.freecoins.FreeCoinsTestSupport.offerIds;
import static com.report.app.freecoins.FreeCoinsTestSupport.tapOffer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanralix.reports.R;
import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.model.FreeCoinsModel;
import com.report.app.model.LeaderBoardModel;
import com.report.app.ui.buycoin.FreeCoinsFragment;
import com.report.app.ui.dialog.CheckAppBottomSheetDialogFragment;
import com.report.app.ui.dialog.ClaimCoinsBottomSheetDialogFragment;
import com.report.app.ui.dialog.ClaimInviteCoins;
import com.report.app.ui.dialog.InviteDialogFragment;
import com.report.app.ui.dialog.LeaderBoardFragment;
import com.report.app.ui.dialog.StoreRateTutorialFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The rules the free-coins page rests on. */
public class FreeCoinsRulesTest extends AppTest {
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FreeCoinsFragment page;
    /**
     * Filled by onSubscriberFailure once a test registers this class with EventBus; only the
     * download-sheet test registers and checks it.
     */
    private final List<Throwable> subscriberFailures = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        deliverCallbacksOnMainThread();
        // The server and the account must exist before open(), so MainActivity starts as logged in
        // and its first requests reach a server that knows the user.
        startServer();
        server.addPlatformUser(FreeCoinsTestSupport.USER, "Free User", 10);
        FreeCoinsTestSupport.logIn(app);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Null when a test failed before open(); otherwise the activity is run through pause, stop
        // and destroy.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        page = FreeCoinsTestSupport.page(activity);
        // freeCoinsAdapter is set only once the offers are loaded; offerIds and tapOffer both read
        // it.
        waitFor("the offers", () -> page.freeCoinsAdapter != null);
    }

    @Test
    public void installedAppsDecideWhichAppOffersShow() {
        // Type 1 (install) is dropped once its app is there; type 4 (claim) shows only then.
        FreeCoinsTestSupport.installApp(app, "com.example.photos");
        FreeCoinsTestSupport.installApp(app, "com.example.music");
        open();
        // Offer 4, whose store link is the photos app, is gone, and offer 5, the music app, is
        // present.
        assertEquals(List.of(1, 2, 3, 5, -2), offerIds(page));

        // A type 4 offer is rewarded without a trip to the store.
        int coins = activity.getCoinCount();
        // Offer 5 is the music app's claim offer worth 80 coins, so the tap opens a confirm dialog
        // and no store activity.
        tapOffer(page, 5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the claim reward", () -> activity.getCoinCount() == coins + 80);
        // The claimed row leaves the list, while the other rows keep their order.
        assertEquals(List.of(1, 2, 3, -2), offerIds(page));
    }

    @Test
    public void backFromTheStoreWithoutTheAppGivesTheOfferUp() {
        open();
        tapOffer(page, 4);
        // Position 3 holds offer 4 here, since nothing is installed and the list begins 1, 2, 3,
        // 4.
        assertTrue(page.freeCoinsAdapter.freeCoins.get(3).isChecking());
        assertTrue(Hawk.get("USER_APP_DOWNLOAD_WAIT", false));
        // Pausing and resuming stands for coming back from the store; on resume the page finds the
        // app still missing.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.downloadInProgress);
        assertFalse(Hawk.get("USER_APP_DOWNLOAD_WAIT", true));
        assertFalse(page.freeCoinsAdapter.freeCoins.get(3).isChecking());
        // No addUserOffer request means nothing was credited on the server for the abandoned
        // offer.
        assertEquals(0, count(server.requests(), "userOffer/addUserOffer"));
        // The offer can be tried again.
        enableClicks();
        tapOffer(page, 4);
        assertEquals("https://store.example/photos", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aReferralLinkCreditsOnceAndAnUnknownInviterNothing() {
        // Opened through a friend's invite link: the invitation is saved and its coins offered.
        Hawk.put("USER_DEEP_LINK", true);
        Hawk.put("USER_DEEP_LINK_REFERANCE_USERNAME", "carol");
        Hawk.put("INVITER_COIN_COUNT", 25);
        open();
        assertNotNull(dialog(page.getChildFragmentManager(), InviteDialogFragment.class));
        // While the referral is still pending, the invitee list is not requested.
        assertEquals(0, count(server.requests(), "invitation/getUserInviteeListUpdated"));
        int coins = activity.getCoinCount();
        // Turned while the dialog shows: OK on the dialog the system brings back still credits.
        controller.recreate();
        activity = controller.get();
        InviteDialogFragment invited = null;
        // The restored dialog sits in the new FreeCoinsFragment's child manager, found by scanning
        // the activity's fragments.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (invited == null && f instanceof FreeCoinsFragment) {
                invited = dialog(f.getChildFragmentManager(), InviteDialogFragment.class);
            }
        }
        invited.btnOk.performClick();
        // 25 is the INVITER_COIN_COUNT seeded above.
        assertEquals(coins + 25, activity.getCoinCount());
        assertTrue(Hawk.get("USER_DEEP_LINK_ADD_COIN", false));

        // The referral is not claimed again; the invitee list is asked for instead.
        long lists = count(server.requests(), "invitation/getUserInviteeListUpdated");
        controller.pause().stop().destroy();
        open();
        // The count covers both opens, so saveInvitation was sent once and not repeated on the
        // second start.
        assertEquals(1, count(server.requests(), "invitation/saveInvitation"));
        waitFor("the invitee list", () -> count(server.requests(), "invitation/getUserInviteeListUpdated") == lists + 1);

        // A typed inviter the server does not know credits nothing and keeps the row.
        tapOffer(page, 3);
        ClaimCoinsBottomSheetDialogFragment claim = dialog(page.getChildFragmentManager(), ClaimCoinsBottomSheetDialogFragment.class);
        claim.editTextClaim.setText("nobody-here");
        claim.getView().findViewById(R.id.fragment_claim_coins_btn).performClick();
        // The progress bar hiding marks the server's answer as handled.
        waitFor("the refusal", () -> claim.progressBar.getVisibility() == android.view.View.GONE);
        assertEquals(coins + 25, activity.getCoinCount());
        // The rejected claim leaves offer 3 in the list so it can be tried again.
        assertTrue(offerIds(page).contains(3));
    }

    @Test
    public void theRateRowPaysOnceBackFromTheStoreAndLeaves() {
        open();
        int coins = activity.getCoinCount();
        tapOffer(page, -2);
        // The rate row first shows a tutorial on the activity's own fragment manager; dismissing
        // it launches the store.
        StoreRateTutorialFragment tutorial = dialog(activity.getSupportFragmentManager(), StoreRateTutorialFragment.class);
        tutorial.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
        // The store is started for a result with this request code, which the returned result is
        // matched against.
        assertEquals(64332, store.requestCode);
        assertEquals("market://details?id=" + activity.getPackageName(), store.intent.getDataString());
        // A cancelled result still pays, so the reward does not depend on the store's result code.
        shadowOf(activity).receiveResult(store.intent, android.app.Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(coins + 10, activity.getCoinCount());
        // After paying once, the rate row is removed, so it cannot be claimed a second time.
        assertFalse(offerIds(page).contains(-2));
    }

    @Test
    public void theOfferSheetOfOtherPagesFollowsTheDownload() {
        open();
        // The sheet is built and shown directly, as other pages do, with the page's offer 4 as its
        // offer.
        CheckAppBottomSheetDialogFragment sheet = new CheckAppBottomSheetDialogFragment();
        sheet.freeCoins = page.freeCoinsAdapter.freeCoins.get(3);
        sheet.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        // 120 is offer 4's reward, formatted into the button text.
        assertEquals(activity.getString(R.string.txt_download_app_coin, 120), sheet.btnOkTxt.getText().toString());
        // Its button claims the offer as the list row does; the sheet waits while the store is open.
        sheet.btnOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://store.example/photos", shadowOf(activity).getNextStartedActivity().getDataString());
        // The animation stays visible while the store is open and the offer is being checked.
        assertEquals(android.view.View.VISIBLE, sheet.lottieAnimationView.getVisibility());
        assertTrue(page.freeCoinsAdapter.freeCoins.get(3).isChecking());
        // Back with the app installed, the sheet closes and the row leaves the list.
        FreeCoinsTestSupport.installApp(app, "com.example.photos");
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The resume check finds the app now installed, closes the sheet and drops the row.
        assertFalse(sheet.isAdded());
        assertFalse(offerIds(page).contains(4));

        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // downloadInProgress turning false marks the end of the offer claim started by the confirm
        // dialog.
        waitFor("the offer's answer", () -> !activity.downloadInProgress);

        // An offer the list does not show (its app was not installed when it loaded) leaves the list as it is.
        EventBus.getDefault().register(this);
        FreeCoinsTestSupport.installApp(app, "com.example.music");
        // Offer 5's app was not installed when the list loaded, so the list holds no row for it to
        // update or remove.
        activity.claimFreeCoins(new FreeCoinsModel(5, "Music player", "", "", "https://store.example/music", 80, 4, "com.example.music", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 2, 3, -2), offerIds(page));
        assertTrue(subscriberFailures.isEmpty());
    }

    @Subscribe
    public void onSubscriberFailure(SubscriberExceptionEvent event) {
        // EventBus posts a SubscriberExceptionEvent when a subscriber's handler throws, so
        // failures inside the app's handlers show up here.
        subscriberFailures.add(event.throwable);
    }

    @Test
    public void blockedUsersAreNotOfferedInviteeRewardsAndTheBoardShowsTheUsersOwnRank() throws Exception {
        // Four other inviters rank above this user.
        for (String inviter : new String[]{"alice", "bob", "carol"}) {
            FreeCoinsTestSupport.invite(inviter + "-friend1", inviter);
            FreeCoinsTestSupport.invite(inviter + "-friend2", inviter);
        }
        server.addPlatformUser("dave", "Dave", 5);
        FreeCoinsTestSupport.invite("dave-friend1", "dave");
        FreeCoinsTestSupport.invite("dave-friend2", "dave");
        FreeCoinsTestSupport.invite("my-friend", FreeCoinsTestSupport.USER);
        // A blocked user must not be offered the invitee reward dialog even though my-friend was
        // invited.
        Hawk.put("USER_IS_BLOCK", true);
        open();
        waitFor("the invitee list", () -> count(server.requests(), "invitation/getUserInviteeListUpdated") == 1);
        assertNull(dialog(page.getChildFragmentManager(), ClaimInviteCoins.class));

        LeaderBoardFragment board = new LeaderBoardFragment();
        // coins is set before show(), as the board reads it.
        board.coins = "0";
        board.show(activity.getSupportFragmentManager(), "");
        waitFor("the leader board", () -> board.rcyLeaderBoard != null && board.rcyLeaderBoard.getAdapter() != null);
        List<LeaderBoardModel> rows = ((com.report.app.adapter.LeaderBoardAdapter) board.rcyLeaderBoard.getAdapter()).models;
        assertEquals(5, rows.size());
        // Row 3 is a text row between the top rows and the user's own row.
        assertEquals(LeaderBoardModel.LeaderBoardType.TEXT, rows.get(3).getType());
        LeaderBoardModel mine = rows.get(4);
        assertEquals(FreeCoinsTestSupport.USER, mine.getTxtUsername());
        // Rank "5." follows from the four inviters with two invitees each ranking above this
        // user's one.
        assertEquals("5.", mine.getTxtRank());
        assertTrue(mine.isDeviceUser());
    }
}
