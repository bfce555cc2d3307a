package com.report.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.orhanobut.hawk.Hawk;
import com.report.app.database.Database;
import com.report.app.model.parse.user.UserParseModel;
import com.report.app.retrofit.ReportServerInterceptor;
import com.report.app.retrofit.hashtag.hashtagsearch.HashtagSearchRetrofitClient;
import com.report.app.retrofit.hashtag.tiktokhashtag.TiktokHashTagClient;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.retrofit.splashclient.SplashRetrofitClient;
import com.report.app.retrofit.tiktokuser.TiktokUserBrowserRetrofitClient;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.InstallGrants;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubs.server.StubServer;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the application is created on first use, after the install-time
 * permission grants, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {

    /** The server stand-in of this test, when it started one. */
    protected StubServer server;

    @Before
    public void installApp() {
        InstallGrants.grant();
        enableClicks();
        forgetPreviousApplication();
    }

    /** Starts the server stand-in and points the app's clients at it (the report.server setting). */
    protected StubServer startServer() throws IOException {
        server = StubServer.start(0);
        System.setProperty(ReportServerInterceptor.PROPERTY, server.baseUrl());
        return server;
    }

    /** Each test is a fresh install: the Room singleton must not outlive its database file. */
    @After
    public void uninstallApp() throws InterruptedException {
        cancelRequests();
        if (server != null) {
            System.clearProperty(ReportServerInterceptor.PROPERTY);
            server.stop();
        }
        if (Database.instance != null) {
            Database.instance.close();
            Database.instance = null;
        }
        RuntimeEnvironment.getApplication().deleteDatabase("user.db");
    }

    /**
     * Calls still on their way when a test ends are cancelled and waited for, so no answer reaches
     * the next test; pooled connections to this test's server are closed, as a new process has none
     * (a later server may get the same port).
     */
    private static void cancelRequests() throws InterruptedException {
        Retrofit[] clients = {ServerRetrofitClient.retrofit, SplashRetrofitClient.retrofit, TiktokUserRetrofitClient.retrofit,
                TiktokUserBrowserRetrofitClient.retrofit, HashtagSearchRetrofitClient.retrofit, TiktokHashTagClient.retrofit};
        for (Retrofit client : clients) {
            if (client == null) {
                continue;
            }
            OkHttpClient http = (OkHttpClient) client.callFactory();
            Dispatcher dispatcher = http.dispatcher();
            dispatcher.cancelAll();
            long end = System.currentTimeMillis() + 5000;
            while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            http.connectionPool().evictAll();
        }
    }

    /** Runs the main looper until cond holds (network callbacks arrive on it from OkHttp threads). */
    protected static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * On a device Retrofit hands enqueue() callbacks to the main thread; on the JVM (Robolectric)
     * its platform check finds no Android and calls back on OkHttp's threads. The clients the login
     * uses are rebuilt with the device's behaviour.
     */
    protected static void deliverCallbacksOnMainThread() {
        Handler main = new Handler(Looper.getMainLooper());
        ServerRetrofitClient.retrofit = ServerRetrofitClient.getRetrofit().newBuilder().callbackExecutor(main::post).build();
        TiktokUserRetrofitClient.retrofit = TiktokUserRetrofitClient.getRetrofit().newBuilder().callbackExecutor(main::post).build();
    }

    /**
     * The parse rules of method 1, fetched through UserService.getServerParseModel and kept in
     * Hawk as SplashActivity.fetchUnparsedMethods keeps them.
     */
    protected static void cacheParseRules() throws IOException {
        UserParseModel rules = ServerRetrofitClient.getRetrofit().create(UserService.class).getServerParseModel("1").execute().body();
        Hawk.put("PARSE_METHOD_IDS", "1");
        Hawk.put("PARSE_MODEL_1", rules);
    }

    /**
     * Lifecycle's shared AndroidViewModelFactory keeps the Application it was first made with; on a
     * device there is one per process, here each test has its own, so the view models (and the Room
     * database they open) must be made with this test's.
     */
    private static void forgetPreviousApplication() {
        try {
            java.lang.reflect.Field f = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * ButterKnife's click debouncing re-enables clicks by a post to the main looper; Robolectric
     * drops what a test left queued there, so each test starts with clicks enabled.
     */
    protected static void enableClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
