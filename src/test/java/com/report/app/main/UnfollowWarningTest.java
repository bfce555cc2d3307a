/*
 * Drives the analytics page's unfollow check through each branch by presetting the Hawk counters
 * it reads, then starting MainActivity. Each case is checked through the dialog title shown, the
 * stored counters and coin balance, the warning events read back from Firestore, and the test
 * server's blocked list and request log. check() is the single entry point: it must run before any
 * assertion, because it builds the activity and waits until the page has finished the check and
 * its follow-up work.
 */
package com.report.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonPrimitive;
import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.ui.analytics.AnalyticsFragment;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * The unfollow check of the analytics page: once the user has followed 20 accounts for coins since
 * the last check, at least half of them must still show in the following count. Each test stores
 * the state of the last check, then lets the page load the profile (following 0 unless followed).
 */
public class UnfollowWarningTest extends AppTest {
    private static final String USER = "warnuser";
    private Application app;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MainTestSupport.setDeviceId(app);
        deliverCallbacksOnMainThread();
        startServer();
        cacheParseRules();
        server.addPlatformUser(USER, USER, 50);
        MainTestSupport.storeAccount(app, USER, true);
        // Clears dialogs left by earlier tests, so shownTitle sees only this test's dialog.
        ShadowDialog.reset();
    }

    @After
    public void tearDown() {
        // The controller stays null if a test fails before check() builds the activity.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** The state of the last check, then the page loads the profile and runs the check. */
    private MainActivity check(int followedForCoins, int warningsSoFar, int boughtCoins) {
        // Marks the check as not yet done and sets the last baseline to 0, so every account the
        // profile shows as followed counts as kept since the last check.
        Hawk.put("USER_CHECK_FOLLOWING", false);
        Hawk.put("USER_FIRST_FOLLOWING_COUNT", 0);
        Hawk.put("USER_TOTAL_FOLLOWING_COUNT", followedForCoins);
        Hawk.put("USER_FOLLOWING_WARNING_COUNT", warningsSoFar);
        Hawk.put("USER_TOTAL_BUY_COIN", boughtCoins);
        // A known balance of 300 makes a kept balance (300) and a reset (0) easy to tell apart.
        SecurePreferences.setValue(app, "USER_COIN", 300);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AnalyticsFragment page = (AnalyticsFragment) controller.get().pagerAdapter.findFragmentByClass(AnalyticsFragment.class);
        // After the flag turns true, settle() gives dialogs, Firestore writes and server requests
        // time to finish.
        waitFor("the check", () -> page.followingChecked);
        MainTestSupport.settle();
        return controller.get();
    }

    private static String shownTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or it was already dismissed, so assertNull means
        // nothing is on screen.
        if (d == null || !d.isShowing()) return null;
        // Reads the AppCompat alert title view, so this finds the title only for AppCompat alert
        // dialogs.
        TextView title = d.findViewById(androidx.appcompat.R.id.alertTitle);
        return title == null ? null : title.getText().toString();
    }

    /** The user's logged warnings (the Firestore stand-in keeps them for the whole test run). */
    private List<Map<String, Object>> warningEvents() {
        // Waits for the read task to complete; a missing document or warnings field gives an empty
        // list.
        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().collection("warning_android").document(USER).get();
        waitFor("the warning log", read::isComplete);
        WarningDocument doc = read.getResult().toObject(WarningDocument.class);
        return doc == null || doc.warnings == null ? new ArrayList<>() : doc.warnings;
    }

    private Map<String, Object> lastWarningEvent() {
        List<Map<String, Object>> warnings = warningEvents();
        // The last entry is the newest, since the list is kept oldest first.
        return warnings.isEmpty() ? null : warnings.get(warnings.size() - 1);
    }

    /** warning_android/{username}: the user's warnings, oldest first. */
    public static class WarningDocument {
        public String username;
        public List<Map<String, Object>> warnings;
    }

    @Test
    public void belowTheLimitNothingIsChecked() {
        // 19 followed is below the limit of 20, so no check runs and the counters stay as stored.
        check(19, 0, 0);
        assertNull(shownTitle());
        assertEquals(0, (int) Hawk.get("USER_FOLLOWING_WARNING_COUNT", -1));
        assertEquals(19, (int) Hawk.get("USER_TOTAL_FOLLOWING_COUNT", -1));
    }

    @Test
    public void followsKeptNoWarning() {
        for (int i = 0; i < 10; i++) {
            server.addPlatformUser("kept" + i, "kept" + i, 1);
            server.follow("kept" + i, USER);
        }
        // 10 of 20 are still followed, which is exactly half, so there is no warning; the baseline
        // moves to 10 and the count since the check returns to 0.
        check(20, 0, 0);
        assertNull(shownTitle());
        assertEquals(0, (int) Hawk.get("USER_FOLLOWING_WARNING_COUNT", -1));
        // The next check measures from here.
        assertEquals(10, (int) Hawk.get("USER_FIRST_FOLLOWING_COUNT", -1));
        assertEquals(0, (int) Hawk.get("USER_TOTAL_FOLLOWING_COUNT", -1));
    }

    @Test
    public void firstWarning() {
        // None of the 20 are still followed, so the first warning is shown, the 300 coins are
        // kept, and the logged event records 0 coins deleted.
        MainActivity activity = check(20, 0, 0);
        assertEquals("First warning", shownTitle());
        assertEquals(1, (int) Hawk.get("USER_FOLLOWING_WARNING_COUNT", -1));
        assertEquals(300, activity.getCoinCount());
        Map<String, Object> event = lastWarningEvent();
        assertEquals(1L, ((Number) event.get("warningCount")).longValue());
        assertEquals(0L, ((Number) event.get("deleted_coin_count")).longValue());
        assertEquals(0, (int) Hawk.get("USER_TOTAL_FOLLOWING_COUNT", -1));
    }

    @Test
    public void secondWarningZeroesTheCoins() {
        // With one warning already recorded, the second warning sets the balance to 0 and logs the
        // 300 removed coins.
        MainActivity activity = check(20, 1, 0);
        assertEquals("Coins reset", shownTitle());
        assertEquals(0, activity.getCoinCount());
        assertEquals(2, (int) Hawk.get("USER_FOLLOWING_WARNING_COUNT", -1));
        Map<String, Object> event = lastWarningEvent();
        assertEquals(2L, ((Number) event.get("warningCount")).longValue());
        assertEquals(300L, ((Number) event.get("deleted_coin_count")).longValue());
    }

    @Test
    public void secondWarningOfASmallBuyerStartsTheCountAgain() {
        // Same as the second warning, but with 100 bought coins the warning count goes back to 0
        // instead of rising to 2.
        MainActivity activity = check(20, 1, 100);
        assertEquals("Coins reset", shownTitle());
        assertEquals(0, activity.getCoinCount());
        assertEquals(0, (int) Hawk.get("USER_FOLLOWING_WARNING_COUNT", -1));
    }

    @Test
    public void thirdWarningBlocksANonBuyer() {
        // The third warning for a user with no bought coins shows no dialog; instead the user ends
        // up on the server's blocked list, which is polled because the block request can arrive
        // after settle().
        check(20, 2, 0);
        assertNull(shownTitle());
        waitFor("the block", () -> server.snapshot().getAsJsonArray("blocked").contains(new JsonPrimitive(USER)));
        assertEquals(3L, ((Number) lastWarningEvent().get("warningCount")).longValue());
        assertEquals(3, (int) Hawk.get("USER_FOLLOWING_WARNING_COUNT", -1));
    }

    @Test
    public void aBigBuyerIsOnlyWarned() {
        // Counted before the check, since events from earlier tests remain; the assertion compares
        // counts, not emptiness.
        int logged = warningEvents().size();
        // With 5000 bought coins the third warning only shows a dialog: the balance stays 300, no
        // event is logged and no block request is sent.
        MainActivity activity = check(20, 2, 5000);
        assertEquals("Unfollowing detected", shownTitle());
        assertEquals(300, activity.getCoinCount());
        assertEquals(logged, warningEvents().size());
        assertFalse(server.snapshot().getAsJsonArray("blocked").contains(new JsonPrimitive(USER)));
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("blockUser")));
    }
}
