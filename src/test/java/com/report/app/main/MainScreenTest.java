/*
 * Checks MainActivity with one stored, logged-in account. It covers the pager and
 * bottom-navigation layout, the two-way sync between them, and how showMessage changes the coin
 * balance. The test registers itself on EventBus only late, so onCoins records just the balances
 * posted by its own two showMessage calls. The activity is built at the end of setUp and torn down
 * after unregistering.
 */
package com.report.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;


import com.lanralix.reports.R;
import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.model.UserCoinModel;
import com.report.app.ui.analytics.AnalyticsFragment;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;


/** The main screen with a stored account: its pages, the bottom navigation, the coin balance. */
public class MainScreenTest extends AppTest {
    private ActivityController<MainActivity> controller;
    /**
     * Balances from each posted UserCoinModel, in posting order; filled only while this instance
     * is registered.
     */
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onCoins(UserCoinModel model) {
        posted.add(model.getCoin());
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainTestSupport.setDeviceId(app);
        deliverCallbacksOnMainThread();
        startServer();
        cacheParseRules();
        server.addPlatformUser("mainuser", "Main User", 120);
        MainTestSupport.storeAccount(app, "mainuser", true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Unregisters before destroying so that posts from later activity work do not reach this
        // test instance.
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
    }

    @Test
    public void pagesNavigationAndCoins() {
        MainActivity activity = controller.get();
        AnalyticsFragment home = (AnalyticsFragment) activity.pagerAdapter.findFragmentByClass(AnalyticsFragment.class);
        // Waits for both conditions, because the username text and the account list are only
        // filled once the page has its current user.
        waitFor("the analytics page", () -> home.isResumed() && home.currentUser != null);

        // Five navigation items; the pager holds the pages built so far, the analytics page first.
        assertEquals(5, activity.bottomNavigation.getMenu().size());
        assertEquals(0, activity.homePageIndex);
        // The pager holds six pages while the navigation has five items, so page positions and
        // menu positions need not match; pages are reached by the activity's index fields, e.g.
        // free coins at 3.
        assertEquals(6, activity.pagerAdapter.getItemCount());
        assertEquals(3, activity.freeCoinsPageIndex);
        assertEquals(0, activity.viewPager2.getCurrentItem());
        assertTrue(activity.bottomNavigation.getMenu().findItem(R.id.navigation_analytics).isChecked());
        assertEquals("mainuser", home.txtUsername.getText().toString());
        // The analytics page shows the account switch in the bar, not a title.
        assertEquals(View.VISIBLE, activity.accountSwitchImage.getVisibility());

        // The navigation follows the pager and the pager the navigation (the game page).
        activity.viewPager2.setCurrentItem(activity.gamePageIndex, false);
        waitFor("the second page", () -> activity.viewPager2.getCurrentItem() == activity.gamePageIndex);
        assertTrue(activity.bottomNavigation.getMenu().findItem(R.id.navigation_game).isChecked());
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_analytics);
        waitFor("back on the first page", () -> activity.viewPager2.getCurrentItem() == 0);
        assertTrue(activity.bottomNavigation.getMenu().findItem(R.id.navigation_analytics).isChecked());

        // The balance moves through showMessage: stored, shown and posted.
        EventBus.getDefault().register(this);
        int before = activity.getCoinCount();
        // Each showMessage call adds its amount to the balance, stores it in SecurePreferences
        // under USER_COIN, shows it in the coin text and posts it. With a starting balance of B,
        // +75 gives B+75 and then -25 gives B+50.
        activity.showMessage(75, "test reward");
        assertEquals(before + 75, activity.getCoinCount());
        assertEquals(before + 75, SecurePreferences.getIntValue(activity, "USER_COIN", -1));
        assertEquals(String.valueOf(before + 75), activity.coinCountTextView.getText().toString());
        activity.showMessage(-25, "test price");
        // Read through the analytics page, which reports the same balance as the activity.
        assertEquals(before + 50, home.getCoinCount());
        assertEquals(List.of(before + 75, before + 50), posted);
        assertFalse(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "").isEmpty());
        assertNotNull(home.accountList);
        // Only one account row was stored in setUp, so the list has one entry.
        assertEquals(1, home.accountList.size());
    }
}
