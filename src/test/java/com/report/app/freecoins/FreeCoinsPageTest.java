/*
 * Walks the free-coins page in one test on a Robolectric main screen. setUp logs in a user,
 * records two invitations by that user on the stub server and waits for the offers. The test
 * claims the invitee rewards, completes an install offer, sees a repeated reward refused and
 * claims by inviter name against a blocked list. It then checks the share-and-earn sheet and the
 * leader board. The coin checks add up from one starting balance, so each step relies on the
 * earlier credits.
 */
package com.report.app.freecoins;

import static com.report.app.freecoins.FreeCoinsTestSupport.count;
import static com.report.app.freecoins.FreeCoinsTestSupport.dialog;
import static com.report.app.freecoins.FreeCoinsTestSupport.offerIds;
import static com.report.app.freecoins.FreeCoinsTestSupport.tapOffer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanralix.reports.R;
import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.adapter.LeaderBoardAdapter;
import com.report.app.model.FreeCoinsModel;
import com.report.app.ui.buycoin.FreeCoinsFragment;
import com.report.app.ui.dialog.ClaimCoinsBottomSheetDialogFragment;
import com.report.app.ui.dialog.ClaimInviteCoins;
import com.report.app.ui.dialog.LeaderBoardFragment;
import com.report.app.ui.dialog.ShareEarnFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The free-coins page: offers, invites, share and earn, leader board. */
public class FreeCoinsPageTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FreeCoinsFragment page;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        deliverCallbacksOnMainThread();
        startServer();
        server.addPlatformUser(FreeCoinsTestSupport.USER, "Free User", 10);
        FreeCoinsTestSupport.logIn(app);
        // Two friends joined with this user's invitation before the page opens.
        FreeCoinsTestSupport.invite("newbie1", FreeCoinsTestSupport.USER);
        FreeCoinsTestSupport.invite("newbie2", FreeCoinsTestSupport.USER);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        page = FreeCoinsTestSupport.page(activity);
        // The adapter is set once the offers have arrived.
        waitFor("the offers", () -> page.freeCoinsAdapter != null);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void offersInvitesShareAndLeaderBoard() {
        // The invitee rewards are offered at once and claimed together.
        ClaimInviteCoins invites = dialog(page.getChildFragmentManager(), ClaimInviteCoins.class);
        assertNotNull(invites);
        assertEquals(2, invites.adapter.getItemCount());
        // Base balance for the checks that follow: +200 for the invites, then +320 after the
        // 120-coin install, then +350 after the 30-coin name claim.
        int coins = activity.getCoinCount();
        invites.getView().findViewById(R.id.fragment_claim_coins_btn).performClick();
        waitFor("the invitee rewards", () -> activity.getCoinCount() == coins + 200);

        // The stand-in's offers, less the one for an app that is not installed (type 4), plus the rate row.
        assertEquals(List.of(1, 2, 3, 4, -2), offerIds(page));

        // Install offer: the store opens; back with the app installed, the OK rewards it once.
        tapOffer(page, 4);
        // Tapping offer 4 starts the store intent; after the package is installed, a pause and
        // resume bring the page back, and its dialog is confirmed.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://store.example/photos", store.getDataString());
        FreeCoinsTestSupport.installApp(RuntimeEnvironment.getApplication(), "com.example.photos");
        controller.pause().resume();
        okLatestDialog();
        waitFor("the install reward", () -> activity.getCoinCount() == coins + 320);
        // The rewarded install offer is gone from the list.
        assertEquals(List.of(1, 2, 3, -2), offerIds(page));
        // The same offer again (as from another page's sheet): the server refuses a second reward.
        activity.claimFreeCoins(installOffer());
        okLatestDialog();
        // Waits until both addUserOffer requests are answered and downloadInProgress is false; the
        // balance stays at +320.
        waitFor("the second answer", () -> count(server.requests(), "userOffer/addUserOffer") == 2 && !activity.downloadInProgress);
        assertEquals(coins + 320, activity.getCoinCount());

        // Claim by the inviter's username: an empty field and a blocked name send nothing; a name
        // that is only part of a blocked one is no block.
        Hawk.put("BLOCKED_USERS", "spammer,other,carolyn");
        tapOffer(page, 3);
        ClaimCoinsBottomSheetDialogFragment claim = dialog(page.getChildFragmentManager(), ClaimCoinsBottomSheetDialogFragment.class);
        claimWith(claim, "");
        claimWith(claim, "spammer");
        // Still two requests, so neither the empty field nor the blocked name sent one.
        assertEquals(2, count(server.requests(), "invitation/saveInvitation"));
        // carol is only the start of the blocked carolyn, so it is not blocked and earns the 30
        // coins.
        claimWith(claim, "carol");
        waitFor("the claim reward", () -> activity.getCoinCount() == coins + 350);
        assertEquals(List.of(1, 2, -2), offerIds(page));

        // Share and earn: the AppsFlyer invite link for this user, the stand-in's counts, and its
        // leader board with this user first.
        waitFor("the invite link", () -> !page.pendingReferrer.isEmpty());
        tapOffer(page, 2);
        ShareEarnFragment share = dialog(activity.getSupportFragmentManager(), ShareEarnFragment.class);
        waitFor("the invitation counts", () -> share.adapter != null);
        RecyclerView rows = share.rcyShareEarn;
        // Measuring and laying out the list by hand binds rows 0 and 1, so their holders can be
        // read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        TextView accepted = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.holder_accept_invitations_accepted_view_txt_count);
        TextView earned = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.holder_accept_invitations_coin_view_txt_count);
        TextView link = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.holder_invite_friends_txt_link);
        assertTrue(link.getText().toString().contains("deep_link_value=" + FreeCoinsTestSupport.USER));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.holder_invite_friends_card_copy_view).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page.pendingReferrer, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        enableClicks();
        assertEquals("2", accepted.getText().toString());
        // Two accepted invitations at 100 coins each give 200.
        assertEquals("200", earned.getText().toString());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.holder_invite_friends_card_leader_board_click).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LeaderBoardFragment board = dialog(activity.getSupportFragmentManager(), LeaderBoardFragment.class);
        waitFor("the leader board", () -> board.rcyLeaderBoard.getAdapter() != null);
        LeaderBoardAdapter leaders = (LeaderBoardAdapter) board.rcyLeaderBoard.getAdapter();
        assertEquals(FreeCoinsTestSupport.USER, leaders.models.get(0).getTxtUsername());
        // The rank text ends with a dot.
        assertEquals("1.", leaders.models.get(0).getTxtRank());
    }

    private static FreeCoinsModel installOffer() {
        return new FreeCoinsModel(4, "Photo editor", "", "", "https://store.example/photos", 120, 1, "com.example.photos", false);
    }

    /**
     * Idles before reading the latest dialog so it is showing, and again after OK so the click's
     * work runs.
     */
    private static void okLatestDialog() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Each call sets the field on the same sheet, taps the claim button and then runs the main
     * looper.
     */
    private static void claimWith(ClaimCoinsBottomSheetDialogFragment claim, String name) {
        enableClicks();
        claim.editTextClaim.setText(name);
        claim.getView().findViewById(R.id.fragment_claim_coins_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
