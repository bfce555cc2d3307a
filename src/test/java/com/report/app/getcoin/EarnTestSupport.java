package com.report.app.getcoin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.report.app.MainActivity;
import com.report.app.main.MainTestSupport;
import com.report.app.model.server.AddOrderLikeOrFollowerRequestModel;
import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.tiktokuser.TiktokUserBrowserRetrofitClient;
import com.report.app.ui.getcoin.GetCoinFragment;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

/** Shared steps of the earn-coins tests. */
final class EarnTestSupport {
    static final String USER = "earner";

    private EarnTestSupport() {
    }

    /** The logged-in account of the tests, known to the platform stand-in. */
    static void logIn(stubs.server.StubServer server) {
        Application app = RuntimeEnvironment.getApplication();
        MainTestSupport.setDeviceId(app);
        server.addPlatformUser(USER, "Earner", 10);
        MainTestSupport.storeAccount(app, USER, true);
        // The platform check of a deleted video reads the desktop page; callbacks on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        TiktokUserBrowserRetrofitClient.retrofit = TiktokUserBrowserRetrofitClient.getRetrofit().newBuilder().callbackExecutor(main::post).build();
    }

    /** Another app user places an order (type "1" likes of videoId, "2" followers) through the backend. */
    static int placeOrder(stubs.server.StubServer server, String user, String type, String videoId) throws IOException {
        AddOrderLikeOrFollowerRequestModel model = new AddOrderLikeOrFollowerRequestModel();
        model.setUserUniqueId(user);
        model.setType(type);
        model.setTotal(10);
        model.setVideoId(videoId);
        model.setDeviceId("device-of-" + user);
        ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).addOrderLikeOrFollower(model).execute();
        com.google.gson.JsonArray orders = server.orders();
        return orders.get(orders.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /** Shows the earn-coins page (its place in the pager: after the analytics page) and returns it. */
    static GetCoinFragment showEarnPage(MainActivity activity) {
        GetCoinFragment page = (GetCoinFragment) activity.pagerAdapter.findFragmentByClass(GetCoinFragment.class);
        activity.viewPager2.setCurrentItem(activity.pagerAdapter.fragments.indexOf(page), false);
        return page;
    }

    /** Lets the clock run (timers, animations, delayed posts). */
    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
