/*
 * Tests the account sheet of the analytics page with three stored accounts, in one scenario run in
 * sequence: switching, refusing a fourth, adding below the limit, and logging out. Choosing a
 * different account, or logging out, makes MainActivity finish and start a new MainActivity.
 * restarted() checks that, destroys the old controller and rebuilds the screen with start(), so
 * page and controller always point at the current instance. Each step reads the stored accounts
 * back through MainTestSupport and the logged-in username from Hawk.
 */
package com.report.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanralix.reports.R;
import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.ui.analytics.AccountBottomSheet;
import com.report.app.ui.analytics.AnalyticsFragment;
import com.report.app.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


/** The account sheet switches accounts, refuses a fourth, and logs out. */
public class AccountSheetTest extends AppTest {
    private Application app;
    private ActivityController<MainActivity> controller;
    private AnalyticsFragment page;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MainTestSupport.setDeviceId(app);
        deliverCallbacksOnMainThread();
        startServer();
        cacheParseRules();
        // The three accounts are known to the platform side so each can load its stats after a
        // switch.
        for (String name : new String[]{"acc_one", "acc_two", "acc_three"}) {
            server.addPlatformUser(name, name, 5);
        }
        // Only acc_one is stored as logged in; the others are stored but inactive.
        MainTestSupport.storeAccount(app, "acc_one", true);
        MainTestSupport.storeAccount(app, "acc_two", false);
        MainTestSupport.storeAccount(app, "acc_three", false);
        start();
    }

    /** Starts the main screen and waits for its analytics page to show the stored account. */
    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        page = (AnalyticsFragment) controller.get().pagerAdapter.findFragmentByClass(AnalyticsFragment.class);
        // Waits until the adapter is bound, the current user is loaded and the shown username
        // matches the one Hawk holds, so a restart has really loaded the new account.
        waitFor("the stats", () -> page.rcyAnalytics.getAdapter() != null && page.currentUser != null
                && Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "").equals(page.txtUsername.getText().toString()));
    }

    /** The screen asked to be loaded again (another account): it closes and a new one starts. */
    private void restarted() {
        MainActivity old = controller.get();
        waitFor("the restart", old::isFinishing);
        // getNextStartedActivity also removes the intent from the queue, so later checks see only
        // newer starts.
        Intent next = shadowOf(old).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The old controller is destroyed before start() replaces it, so only one MainActivity
        // stays live.
        controller.pause().stop().destroy();
        start();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private AccountBottomSheet openSheet() {
        enableClicks();
        page.imgAvatar.performClick();
        // The row count must equal the account list size, so clickRow can find every account among
        // the laid-out rows.
        waitFor("the account sheet", () -> sheet() != null && sheet().rcyAccount != null
                && sheet().rcyAccount.getChildCount() == page.accountList.size());
        return sheet();
    }

    private AccountBottomSheet sheet() {
        // The sheet is shown through the analytics page's child fragment manager, not the
        // activity's.
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof AccountBottomSheet && f.isAdded()) return (AccountBottomSheet) f;
        }
        return null;
    }

    private void clickRow(AccountBottomSheet sheet, String username) {
        RecyclerView list = sheet.rcyAccount;
        // Only rows laid out as children are searched; a missing row fails the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (username.equals(((TextView) row.findViewById(R.id.holder_account_txt_username)).getText().toString())) {
                enableClicks();
                row.findViewById(R.id.holder_account_item).performClick();
                return;
            }
        }
        throw new AssertionError("no row for " + username);
    }

    private MyUserDatabaseModel stored(String username) {
        for (MyUserDatabaseModel m : MainTestSupport.storedAccounts(app)) {
            if (username.equals(m.getUsername())) return m;
        }
        return null;
    }

    @Test
    public void switchAddAndLogout() {
        // Switch: the chosen account becomes the logged-in one and the screen loads it.
        AccountBottomSheet sheet = openSheet();
        assertEquals("Log out of @acc_one", sheet.txtLogout.getText().toString());
        clickRow(sheet, "acc_two");
        // The switch is done once the stored login flags have moved from acc_one to acc_two.
        waitFor("the switch", () -> stored("acc_two").isLogin() && !stored("acc_one").isLogin());
        assertEquals("acc_two", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
        restarted();
        assertEquals("acc_two", page.currentUser.getUsername());
        MainActivity activity = controller.get();

        // Add: refused with three accounts stored.
        sheet = openSheet();
        enableClicks();
        sheet.getView().findViewById(R.id.account_bottom_sheet_add_account_btn).performClick();
        MainTestSupport.settle();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // With three accounts stored the add button shows this alert instead of opening the login
        // screen.
        assertEquals("You can add up to 3 accounts.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // No activity was started by the refused add.
        assertNull(shadowOf(activity).getNextStartedActivity());
        alert.dismiss();

        // Logout of acc_two: its row goes and the first remaining account takes over.
        enableClicks();
        sheet.txtLogout.performClick();
        // After acc_two's row is gone, acc_one, the first one remaining, is marked logged in.
        waitFor("the logout", () -> stored("acc_two") == null && stored("acc_one").isLogin());
        assertEquals("acc_one", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
        restarted();
        // Two accounts remain, so the add limit of three no longer applies.
        assertEquals(2, page.accountList.size());
        activity = controller.get();

        // Add: allowed below three, it opens the login screen in add-account mode.
        sheet = openSheet();
        enableClicks();
        sheet.getView().findViewById(R.id.account_bottom_sheet_add_account_btn).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertNotNull(add);
        assertEquals(LoginActivity.class.getName(), add.getComponent().getClassName());
        // The extra's value is its own key name.
        assertEquals("KEY_ADD_ACCOUNT", add.getStringExtra("KEY_ADD_ACCOUNT"));
        // Opening the login screen also closes the sheet.
        waitFor("the sheet closing", () -> sheet() == null);

        // Logout of the last two: after the second one nothing is stored and the login screen opens.
        sheet = openSheet();
        enableClicks();
        sheet.txtLogout.performClick();
        waitFor("the first logout", () -> stored("acc_one") == null);
        restarted();
        sheet = openSheet();
        enableClicks();
        sheet.txtLogout.performClick();
        MainActivity last = controller.get();
        // After the last logout no account is stored and the screen finishes on its own.
        waitFor("the last logout", () -> MainTestSupport.storedAccounts(app).isEmpty() && last.isFinishing());
        Intent login = shadowOf(last).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The logged-in username key is removed from Hawk once no account remains.
        assertNull(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
    }
}
