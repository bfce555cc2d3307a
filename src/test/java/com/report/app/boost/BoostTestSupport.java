package com.report.app.boost;

import android.app.Application;

import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.main.MainTestSupport;
import com.report.app.ui.boost.MainBoostFragment;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** Shared steps of the boost tests: a logged-in account with coins and videos on the stand-in. */
final class BoostTestSupport {
    static final String USER = "booster";

    private BoostTestSupport() {
    }

    /** The account of the tests, on the platform stand-in with one video, holding coins. */
    static String logIn(StubServer server, int coins) {
        Application app = RuntimeEnvironment.getApplication();
        MainTestSupport.setDeviceId(app);
        server.addPlatformUser(USER, "Booster", 100);
        String video = server.addVideo(USER, "first video");
        MainTestSupport.storeAccount(app, USER, true);
        SecurePreferences.setValue(app, "USER_COIN", coins);
        return video;
    }

    /** The boost page of a started main screen, shown. */
    static MainBoostFragment showBoostPage(MainActivity activity) {
        activity.viewPager2.setCurrentItem(activity.boostPageIndex, false);
        return (MainBoostFragment) activity.pagerAdapter.findFragmentByClass(MainBoostFragment.class);
    }

    static int coins() {
        return SecurePreferences.getIntValue(RuntimeEnvironment.getApplication(), "USER_COIN", 0);
    }

    static void showViewTab() {
        Hawk.put("IS_VIEW_SHOW", true);
    }
}
