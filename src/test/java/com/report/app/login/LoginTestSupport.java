package com.report.app.login;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.report.app.model.parse.user.UserParseModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Shared steps of the login tests. */
public final class LoginTestSupport {
    private LoginTestSupport() {
    }

    /** Runs the main looper until cond holds (network callbacks arrive on it from OkHttp threads). */
    static void waitFor(String what, BooleanSupplier cond) {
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
     * The parse rules of method 1, fetched through UserService.getServerParseModel and kept in
     * Hawk as SplashActivity.fetchUnparsedMethods keeps them.
     */
    static void cacheParseRules() throws IOException {
        UserParseModel rules = ServerRetrofitClient.getRetrofit().create(UserService.class).getServerParseModel("1").execute().body();
        Hawk.put("PARSE_METHOD_IDS", "1");
        Hawk.put("PARSE_MODEL_1", rules);
    }

    /** A page of the stand-in, read directly (for the parser tests). */
    static String get(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    static final Gson GSON = new Gson();

    /**
     * On a device Retrofit hands enqueue() callbacks to the main thread; on the JVM (Robolectric)
     * its platform check finds no Android and calls back on OkHttp's threads. The clients the login
     * uses are rebuilt with the device's behaviour.
     */
    public static void deliverCallbacksOnMainThread() {
        Handler main = new Handler(Looper.getMainLooper());
        ServerRetrofitClient.retrofit = ServerRetrofitClient.getRetrofit().newBuilder().callbackExecutor(main::post).build();
        TiktokUserRetrofitClient.retrofit = TiktokUserRetrofitClient.getRetrofit().newBuilder().callbackExecutor(main::post).build();
    }

    /**
     * ButterKnife's click debouncing re-enables clicks by a post to the main looper; Robolectric
     * drops what a test left queued there, so each test starts with clicks enabled.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
