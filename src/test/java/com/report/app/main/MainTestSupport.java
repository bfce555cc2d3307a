/*
 * Static helpers for the main-screen tests. They set a device id, insert account rows through the
 * Room DAO, read all stored accounts back, and keep the main looper running for a fixed time.
 * Database work goes through onBackground, which runs it on a fresh thread and joins that thread,
 * so callers get the result synchronously. For a login account, storeAccount also writes the id
 * and username to Hawk the way the app's login does.
 */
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
public final class MainTestSupport {
    private MainTestSupport() {
    }

    /** Lets the main looper and background work run for a while (for "nothing more happens"). */
    public static void settle() {
        // Runs for a fixed 1.5 s, idling the main looper every 20 ms so that work posted from
        // background threads gets executed; it returns when the time is up, whether or not
        // anything was still pending.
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

    /** A device id, as every device has (Robolectric leaves ANDROID_ID unset). */
    public static void setDeviceId(Application app) {
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "main-test-device");
    }

    /** Stores an account row as the login does (off the main thread, as Room requires). */
    public static void storeAccount(Application app, String username, boolean login) {
        MyUserDatabaseModel m = new MyUserDatabaseModel();
        m.setUsername(username);
        // The id is derived from the username ("id-statsuser" for "statsuser"), so tests can
        // predict what ends up under USER_LOGIN_ACCOUNT_ID.
        m.setTiktok_id("id-" + username);
        m.setAvatarMedium("https://p16-sign.tiktokcdn.example/" + username + ".png");
        m.setLogin(login);
        onBackground(() -> new DatabaseProvider(app).userDataDao.insertUser(m));
        // Only a login account is mirrored into Hawk; storing a row with login false leaves the
        // current Hawk account as it was.
        if (login) {
            Hawk.put("USER_LOGIN_ACCOUNT_ID", m.getTiktok_id());
            Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", username);
        }
    }

    static List<MyUserDatabaseModel> storedAccounts(Application app) {
        // The AtomicReference carries the list from the worker thread back to the caller; the join
        // in onBackground comes before get, so the value set there is visible.
        AtomicReference<List<MyUserDatabaseModel>> out = new AtomicReference<>(new ArrayList<>());
        // blockingGet waits on the worker thread for the DAO's single result.
        onBackground(() -> out.set(new DatabaseProvider(app).userDataDao.getAllUsers().blockingGet()));
        return out.get();
    }

    private static void onBackground(Runnable r) {
        Thread t = new Thread(r);
        t.start();
        try {
            // Blocks the calling thread until the task has finished; an interrupt is rethrown
            // unchecked so callers need no throws clause.
            t.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
