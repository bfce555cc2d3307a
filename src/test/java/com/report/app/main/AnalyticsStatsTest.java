/*
 * Checks that the analytics page of MainActivity turns the stored account's platform profile into
 * six stat tiles and saves its baselines. setUp seeds the test server with one user, three other
 * accounts, two videos and their likes, then stores that user as the logged-in account. It builds
 * the activity last. The test waits for the page's adapter and the saved-user flag, then compares
 * the tiles as "title=detail" strings along with the stored Hawk values and the server's request
 * log.
 */
package com.report.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.MainActivity;
import com.report.app.adapter.AnalyticsAdapter;
import com.report.app.model.AnalyticsModel;
import com.report.app.ui.analytics.AnalyticsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;


/** The analytics page reads the stored account's profile from the platform and shows six tiles. */
public class AnalyticsStatsTest extends AppTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Device id, callback delivery, server and parse rules are all prepared here, before the
        // activity is built at the end of setUp, so the page's first load finds them in place.
        MainTestSupport.setDeviceId(app);
        deliverCallbacksOnMainThread();
        startServer();
        cacheParseRules();
        // 40 followers, following 3, 2 videos with 6 likes in all.
        server.addPlatformUser("statsuser", "Stats User", 40);
        for (String other : new String[]{"other_a", "other_b", "other_c"}) {
            server.addPlatformUser(other, other, 10);
            server.follow(other, "statsuser");
        }
        String v1 = server.addVideo("statsuser", "first");
        String v2 = server.addVideo("statsuser", "second");
        // Both videos are liked by the same fans, fan0 and fan1, so the total of 6 counts likes
        // per video (4 + 2), not distinct fans.
        for (int i = 0; i < 4; i++) server.like(v1, "fan" + i);
        for (int i = 0; i < 2; i++) server.like(v2, "fan" + i);
        // Stored with login true, which also writes the account id and username to Hawk, so the
        // page knows which user to load.
        MainTestSupport.storeAccount(app, "statsuser", true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void statsOfTheStoredAccount() {
        MainActivity activity = controller.get();
        AnalyticsFragment page = (AnalyticsFragment) activity.pagerAdapter.findFragmentByClass(AnalyticsFragment.class);
        // The load runs in the background, so both waits come before any assertion: the adapter
        // appears once the tiles are built, and the flag turns true once the user has been saved.
        waitFor("the stats", () -> page.rcyAnalytics.getAdapter() != null);
        waitFor("the user save", () -> Hawk.get("USER_FIRST_LOGIN", false));

        List<String> tiles = new ArrayList<>();
        for (AnalyticsModel m : ((AnalyticsAdapter) page.rcyAnalytics.getAdapter()).models) {
            tiles.add(m.getTitle() + "=" + m.getDetail());
        }
        // Derived tiles, with two decimals: 6 likes / 2 videos = 3.00 and 6 likes / 40 followers =
        // 0.15.
        assertEquals(List.of("Followers=40", "Following=3", "Videos=2", "Likes=6",
                "Likes per video=3.00", "Likes per follower=0.15"), tiles);
        assertEquals(View.GONE, page.progressBar.getVisibility());
        assertEquals("statsuser", page.txtUsername.getText().toString());
        assertEquals(40, (int) Hawk.get("USER_LOGIN_FOLLOWER_COUNT", 0));
        // The first successful load records the following baseline and saves the user on the backend.
        assertEquals(3, (int) Hawk.get("USER_FIRST_FOLLOWING_COUNT", -1));
        assertNotNull(server.appUser("statsuser"));
        // The log shows the profile was fetched from the web profile path of the username.
        assertTrue(server.requests().contains("GET /www.tiktok.com/@statsuser"));
    }
}
