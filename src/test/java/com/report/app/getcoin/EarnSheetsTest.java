/*
 * Checks the two bottom sheets that the earn-coins page raises. The daily reward sheet's claim
 * credits coins and advances a day streak kept in Hawk. The rate sheet appears after three skipped
 * cards and leads through a tutorial to the store. Each test logs in, seeds Hawk, then builds the
 * activity through openPage, and find looks up a sheet or dialog by class in a fragment manager.
 */
package com.report.app.getcoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.ui.dialog.StoreRateTutorialFragment;
import com.report.app.ui.getcoin.DailyRewardsBottomSheetFragment;
import com.report.app.ui.getcoin.GetCoinFragment;
import com.report.app.ui.rate.RateBottomSheetFragment;
import com.report.app.utility.ProjectUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The daily reward sheet and the rate sheet, as the earn-coins page opens them. */
public class EarnSheetsTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private GetCoinFragment page;

    @Before
    public void setUp() throws Exception {
        deliverCallbacksOnMainThread();
        startServer();
        EarnTestSupport.logIn(server);
        cacheParseRules();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private void openPage() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        page = EarnTestSupport.showEarnPage(activity);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    /** Day three of a streak claimed yesterday: 15 coins once; a second claim the same day gives nothing. */
    @Test
    public void dailyRewardCreditsOncePerDay() {
        // Yesterday's date, in the dd-MM-yyyy form stored under DAY, so the streak runs on from
        // the day before.
        String yesterday = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - 86400000L));
        // Two days have been claimed so far; the claim makes DAY_COUNT 3 and pays 15 coins.
        Hawk.put("DAY_COUNT", 2);
        Hawk.put("DAY", yesterday);
        openPage();
        waitFor("the daily reward sheet", () -> find(page.getChildFragmentManager(), DailyRewardsBottomSheetFragment.class) != null);
        DailyRewardsBottomSheetFragment sheet = find(page.getChildFragmentManager(), DailyRewardsBottomSheetFragment.class);
        waitFor("the reward button", () -> sheet.btnReward.isShown());
        int before = activity.getCoinCount();

        sheet.btnReward.performClick();
        waitFor("the sheet closed", () -> find(page.getChildFragmentManager(), DailyRewardsBottomSheetFragment.class) == null);
        String today = ProjectUtility.getTodayDateString();
        assertEquals(before + 15, activity.getCoinCount());
        assertEquals(3, (int) Hawk.get("DAY_COUNT", 0));
        // Today's date string is itself a Hawk key, set to true once today's reward is claimed.
        assertTrue(Hawk.get(today, false));

        // A new sheet is shown by hand, with its activity callback set, to make a second claim on
        // the same day.
        DailyRewardsBottomSheetFragment again = new DailyRewardsBottomSheetFragment();
        again.activityCallback = activity;
        again.show(page.getChildFragmentManager(), "");
        waitFor("the sheet again", () -> again.btnReward != null && again.btnReward.isShown());
        enableClicks();
        again.btnReward.performClick();
        waitFor("the sheet closed", () -> find(page.getChildFragmentManager(), DailyRewardsBottomSheetFragment.class) == null);
        // Both values still match the results of the first claim.
        assertEquals(before + 15, activity.getCoinCount());
        assertEquals(3, (int) Hawk.get("DAY_COUNT", 0));
    }

    /**
     * The rewarded ad covers the main screen (stopped, its state saved) when the reward is earned:
     * the reward's claim still credits and closes the sheet.
     */
    @Test
    public void rewardEarnedBehindTheAdIsCredited() {
        // No streak is seeded here, and the claim pays 5 coins.
        openPage();
        waitFor("the daily reward sheet", () -> find(page.getChildFragmentManager(), DailyRewardsBottomSheetFragment.class) != null);
        DailyRewardsBottomSheetFragment sheet = find(page.getChildFragmentManager(), DailyRewardsBottomSheetFragment.class);
        waitFor("the reward button", () -> sheet.btnReward.isShown());
        int before = activity.getCoinCount();

        // Stopping the activity puts it in the state it is in under a full-screen ad; claimReward
        // is then called directly, as the ad's reward would call it.
        controller.pause().stop();
        sheet.claimReward();
        controller.start().resume();
        waitFor("the sheet closed", () -> find(page.getChildFragmentManager(), DailyRewardsBottomSheetFragment.class) == null);
        assertEquals(before + 5, activity.getCoinCount());
    }

    /** After the third card the rate sheet asks; its store button stores SHOW_RATE_PAGE and opens the store. */
    @Test
    public void rateSheetOpensTheStore() throws Exception {
        // Marks today's reward as already claimed, using the same key the daily reward test checks
        // after its claim.
        Hawk.put("MY_MESSAGE", false);
        Hawk.put(ProjectUtility.getTodayDateString(), true);
        EarnTestSupport.placeOrder(server, "alice", "2", null);
        EarnTestSupport.placeOrder(server, "bob", "1", "7300000000000000201");
        EarnTestSupport.placeOrder(server, "carol", "2", null);
        openPage();
        waitFor("the order cards", () -> page.cardStackAdapter != null && page.cardStackAdapter.getItemCount() == 3);
        // Three skips, each followed by 1000 ms of test time before the skip button is checked
        // again.
        for (int i = 0; i < 3; i++) {
            waitFor("the skip button", () -> page.txtSkip.isEnabled());
            enableClicks();
            page.txtSkip.performClick();
            EarnTestSupport.advance(1000);
        }
        waitFor("the rate sheet", () -> find(page.getChildFragmentManager(), RateBottomSheetFragment.class) != null);
        RateBottomSheetFragment rate = find(page.getChildFragmentManager(), RateBottomSheetFragment.class);
        enableClicks();
        rate.btnPlayStore.performClick();
        assertTrue(Hawk.get("SHOW_RATE_PAGE", false));

        waitFor("the store tutorial", () -> find(activity.getSupportFragmentManager(), StoreRateTutorialFragment.class) != null);
        StoreRateTutorialFragment tutorial = find(activity.getSupportFragmentManager(), StoreRateTutorialFragment.class);
        tutorial.getView().findViewById(com.lanralix.reports.R.id.fragment_store_rate_tutorial_ok).performClick();
        EarnTestSupport.advance(100);
        // The store page is started for a result, and its intent names this app's package in a
        // market link.
        Intent store = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        // Back from the store: the rating's coins.
        int before = activity.getCoinCount();
        // Returning RESULT_OK from the store credits 10 coins at once, with no wait.
        shadowOf(activity).receiveResult(store, android.app.Activity.RESULT_OK, null);
        assertEquals(before + 10, activity.getCoinCount());
    }
}
