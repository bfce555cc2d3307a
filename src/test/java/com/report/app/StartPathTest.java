/*
 * Drives SplashActivity's routing by handing AppVersionCallback a parsed CheckAppVersionModel, or
 * a failure, directly. Each test then checks which dialog or activities follow and what ends up in
 * Hawk. startSplash builds a fresh splash, and version turns JSON into the model with Gson.
 * nextStarted idles the main looper until the splash finishes and returns the first intent it
 * started; a further getNextStartedActivity call gives the next intent, or null. The logged-in
 * case writes Room rows on a separate thread before the splash starts.
 */
package com.report.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.lanralix.reports.MainApplication;
import com.orhanobut.hawk.Hawk;
import com.report.app.database.DatabaseProvider;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.model.server.CheckAppVersionModel;
import com.report.app.ui.dialog.CustomDialogFragment;
import com.report.app.ui.login.LoginActivity;
import com.report.app.ui.walkthrough.MainWalkThroughActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import retrofit2.Response;

/**
 * The splash screen's version check and routing. Play services are missing here, so the
 * splash's own gate stops before any request; the version answer is handed to the callback the
 * splash would have enqueued.
 */
public class StartPathTest extends AppTest {

    private SplashActivity startSplash() {
        // Reading the application first creates it, because AppTest loads it lazily. The check
        // fails early if the manifest's application class is not MainApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static CheckAppVersionModel version(String json) {
        // Gson sets only the fields present in the JSON, so each test passes just the fields its
        // route depends on.
        return new Gson().fromJson(json, CheckAppVersionModel.class);
    }

    /** Runs the main looper until the splash has started its next screen (Room answers off it). */
    private static Intent nextStarted(SplashActivity splash) {
        waitFor("the next screen", splash::isFinishing);
        // getNextStartedActivity removes the intent it returns from the shadow's queue. That is
        // why the tests call it a second time to read the next started screen.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newerVersionAsksForTheUpdateAndStops() {
        SplashActivity splash = startSplash();
        // These tests treat appVersion "1" as the running version, and "2" as a newer one. The
        // Call argument is null because the callback is invoked directly, without a request.
        new AppVersionCallback(splash).onResponse(null, Response.success(version("{\"appVersion\":\"2\",\"adsCoinCount\":7}")));
        shadowOf(Looper.getMainLooper()).idle();

        CustomDialogFragment dialog = (CustomDialogFragment) splash.getSupportFragmentManager().getFragments().get(0);
        assertEquals(splash.getString(com.lanralix.reports.R.string.txt_new_version), dialog.txtTitle.getText().toString());
        assertEquals(7, (int) Hawk.get("ADS_COIN_COUNT", 0));
        // No activity is started: the update dialog ends the routing.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void newAppNoticeCanBeSkippedOnlyWhenTheServerAllows() {
        // %s fills in canBeContinue, so the same notice is sent once as forced (false) and once as
        // skippable (true).
        String notice = "{\"appVersion\":\"1\",\"isMessageAvailable\":true,\"message\":\"Moved\",\"newAppUrl\":\"https://store.example/new\",\"canBeContinue\":%s}";
        SplashActivity forced = startSplash();
        new AppVersionCallback(forced).onResponse(null, Response.success(version(String.format(notice, "false"))));
        shadowOf(Looper.getMainLooper()).idle();
        CustomDialogFragment forcedDialog = (CustomDialogFragment) forced.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Moved", forcedDialog.txtDetail.getText().toString());
        // On a forced notice the cancel text is GONE, so there is no way to continue.
        assertEquals(android.view.View.GONE, forcedDialog.txtCancel.getVisibility());

        // A second splash is built, because the first one's dialog stays on that activity.
        SplashActivity splash = startSplash();
        new AppVersionCallback(splash).onResponse(null, Response.success(version(String.format(notice, "true"))));
        shadowOf(Looper.getMainLooper()).idle();
        CustomDialogFragment dialog = (CustomDialogFragment) splash.getSupportFragmentManager().getFragments().get(0);
        dialog.txtCancel.performClick();
        // Continuing takes MY_MESSAGE from myMessage (odd versionCode): false, so the walkthrough
        // opens over the login.
        assertEquals(MainWalkThroughActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void currentVersionWithoutAccountsOpensLoginAndWalkthrough() throws Exception {
        SplashActivity splash = startSplash();
        // myMessage4 and time feed the two Hawk values checked below. The response contains no
        // account data, so the route falls through to login.
        new AppVersionCallback(splash).onResponse(null, Response.success(version("{\"appVersion\":\"1\",\"myMessage4\":false,\"time\":1765972800}")));

        java.util.Set<String> started = new java.util.HashSet<>();
        // The two started intents are collected into a set, so only which screens started is
        // checked here, not their order.
        started.add(nextStarted(splash).getComponent().getClassName());
        started.add(shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(LoginActivity.class.getName(), MainWalkThroughActivity.class.getName())), started);
        // The server's time is in seconds: 2025-12-17 12:00 GMT.
        assertEquals("17-12-2025", Hawk.get("CURRENT_DATE_TIME"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedCheckOpensLoginOnly() throws Exception {
        SplashActivity splash = startSplash();
        new AppVersionCallback(splash).onFailure(null, new IOException("offline"));

        // A failed check stores MY_MESSAGE as true, and LoginActivity is the only screen started:
        // no walkthrough follows it.
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(Hawk.get("MY_MESSAGE", false));
    }

    @Test
    public void loggedInAccountOpensMainWithTheNotificationTarget() throws Exception {
        MyUserDatabaseModel other = new MyUserDatabaseModel();
        other.setUsername("bob");
        other.setTiktok_id("2");
        MyUserDatabaseModel account = new MyUserDatabaseModel();
        account.setUsername("alice");
        account.setTiktok_id("1");
        account.setLogin(true);
        DatabaseProvider db = new DatabaseProvider(RuntimeEnvironment.getApplication());
        // Room rejects queries on the main thread by default. The inserts therefore run on their
        // own thread, and join waits for them before the splash reads the table.
        Thread writer = new Thread(() -> {
            db.userDataDao.insertUser(other);
            db.userDataDao.insertUser(account);
        });
        writer.start();
        writer.join();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("FIREBASE_DESK360_NOTIFICATION", "42")).setup().get();
        new AppVersionCallback(splash).onResponse(null, Response.success(version("{\"appVersion\":\"1\"}")));

        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("42", main.getStringExtra("FIREBASE_DESK360_NOTIFICATION"));
        // Only the row marked as logged in becomes the current username. The other account's name
        // still appears in the username list.
        assertEquals("alice", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
        assertTrue(((java.util.List<?>) Hawk.get("USER_LOGIN_ACCOUNT_USERNAME_LIST")).contains("bob"));
        // MainActivity is the only screen the splash started.
        assertFalse(shadowOf(splash).getNextStartedActivity() != null);
    }
}
