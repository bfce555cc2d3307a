package com.report.app.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.orhanobut.hawk.Hawk;
import com.report.app.database.Database;
import com.report.app.database.DatabaseProvider;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.model.parse.user.UserParseModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Shared steps of the main-screen tests. */
final class MainTestSupport {
    private MainTestSupport() {
    }

    /** Runs the main looper until cond holds (network and database results arrive on it). */
    static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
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

    /** Lets the main looper and background work run for a while (for "nothing more happens"). */
    static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * On a device Retrofit calls back on the main thread; on the JVM it finds no Android and calls
     * back on OkHttp's threads. The clients are rebuilt with the device's behaviour.
     */
    static void deliverCallbacksOnMainThread() {
        Handler main = new Handler(Looper.getMainLooper());
        ServerRetrofitClient.retrofit = ServerRetrofitClient.getRetrofit().newBuilder().callbackExecutor(main::post).build();
        TiktokUserRetrofitClient.retrofit = TiktokUserRetrofitClient.getRetrofit().newBuilder().callbackExecutor(main::post).build();
    }

    /** The parse rules of method 1, kept in Hawk as the splash screen keeps them. */
    static void cacheParseRules() throws IOException {
        UserParseModel rules = ServerRetrofitClient.getRetrofit().create(UserService.class).getServerParseModel("1").execute().body();
        Hawk.put("PARSE_METHOD_IDS", "1");
        Hawk.put("PARSE_MODEL_1", rules);
    }

    /**
     * ButterKnife's click debouncing re-enables clicks by a post to the main looper, which a test
     * that clicks twice in a row has not run yet: clicks are enabled again before each click.
     */
    static void enableClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A device id, as every device has (Robolectric leaves ANDROID_ID unset). */
    static void setDeviceId(Application app) {
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "main-test-device");
    }

    /** A fresh database for this test's app (the instance is kept in a static field). */
    static void resetDatabase() {
        if (Database.instance != null) {
            Database.instance.close();
            Database.instance = null;
        }
        RuntimeEnvironment.getApplication().deleteDatabase("user.db");
    }

    /** Stores an account row as the login does (off the main thread, as Room requires). */
    static void storeAccount(Application app, String username, boolean login) {
        MyUserDatabaseModel m = new MyUserDatabaseModel();
        m.setUsername(username);
        m.setTiktok_id("id-" + username);
        m.setAvatarMedium("https://p16-sign.tiktokcdn.example/" + username + ".png");
        m.setLogin(login);
        onBackground(() -> new DatabaseProvider(app).userDataDao.insertUser(m));
        if (login) {
            Hawk.put("USER_LOGIN_ACCOUNT_ID", m.getTiktok_id());
            Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", username);
        }
    }

    static List<MyUserDatabaseModel> storedAccounts(Application app) {
        AtomicReference<List<MyUserDatabaseModel>> out = new AtomicReference<>(new ArrayList<>());
        onBackground(() -> out.set(new DatabaseProvider(app).userDataDao.getAllUsers().blockingGet()));
        return out.get();
    }

    private static void onBackground(Runnable r) {
        Thread t = new Thread(r);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
