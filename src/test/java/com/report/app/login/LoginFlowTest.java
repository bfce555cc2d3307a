/*
 * Drives LoginActivity against the stub server: a username is typed and the login button pressed,
 * then each test waits for one outcome. The outcomes are a confirm card leading to the main
 * screen, a not-found alert, a refused empty field, a captcha web dialog or a web login sheet. The
 * last three outcomes swap in a tiny local HTTP server that returns one fixed page for every
 * profile, so the parser sees exactly that HTML. A successful login is checked in four places: the
 * started activity, the server's saved user, the Hawk keys and the Room row.
 */
package com.report.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lanralix.reports.R;
import com.report.app.AppTest;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.database.DatabaseProvider;
import com.report.app.database.MyUserViewModel;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.retrofit.ReportServerInterceptor;
import com.report.app.ui.dialog.HowToFindUsernameFragment;
import com.report.app.ui.dialog.WebviewDialog;
import com.report.app.ui.dialog.WebviewLoginDialog;
import com.report.app.ui.login.LoginActivity;
import com.report.app.ui.login.LoginDialogFragment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;


/** Log in by username against the server stand-in, and the screen's other outcomes. */
public class LoginFlowTest extends AppTest {
    /**
     * Each test replaces nothing here except through recreate; tearDown always destroys the
     * controller built in setUp.
     */
    private ActivityController<LoginActivity> controller;

    @Before
    public void setUp() throws Exception {
        RuntimeEnvironment.getApplication();
        deliverCallbacksOnMainThread();
        startServer();
        cacheParseRules();
        // setup() takes the activity through create, start and resume, so its views exist before
        // any typing.
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private LoginActivity typeAndLogin(String text) {
        // Only sets the text and taps; nothing is idled here, so callers wait for the outcome they
        // expect.
        LoginActivity activity = controller.get();
        activity.editTextLogin.setText(text);
        activity.findViewById(R.id.activity_login_button).performClick();
        return activity;
    }

    private static LoginDialogFragment loginCard(LoginActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A card counts only once its view exists, so one that is added but not yet created,
            // or already torn down, is reported as absent.
            if (f instanceof LoginDialogFragment && f.getView() != null) {
                return (LoginDialogFragment) f;
            }
        }
        return null;
    }

    private static String latestDialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null stands for no alert at all, one already closed, or one without a standard message
        // view, so waits built on it keep polling.
        if (d == null || !d.isShowing()) {
            return null;
        }
        TextView message = d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void knownUsernameLogsIn() {
        LoginActivity activity = typeAndLogin(" @Alice ");
        // The progress bar shows right after the tap, before any reply has been handled.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());

        waitFor("confirm card", () -> loginCard(activity) != null);
        LoginDialogFragment card = loginCard(activity);
        assertEquals("alice", card.txtUsername.getText().toString());
        assertEquals("120", card.txtFollowers.getText().toString());
        assertEquals("alice", activity.editTextLogin.getText().toString());

        card.getView().findViewById(R.id.fragment_login_dialog_btn_continue).performClick();

        // user/saveAndroidUser, then order/checkUserOrderCountAndPurchase1, then MainActivity
        waitFor("main screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes itself as it hands over to the main screen.
        assertTrue(activity.isFinishing());

        JsonObject saved = server.appUser("alice");
        assertNotNull(saved);
        // The platform id read from the profile page is what the server stores for the app user.
        assertEquals("6800000000000000001", saved.get("tiktokId").getAsString());
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("/order/checkUserOrderCountAndPurchase1")));

        assertEquals("alice", Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
        assertEquals("6800000000000000001", Hawk.get("USER_LOGIN_ACCOUNT_ID"));
        assertTrue(Hawk.get("USER_FIRST_LOGIN", false));

        MyUserViewModel viewModel = new ViewModelProvider(activity).get(MyUserViewModel.class);
        // Room work runs on an io thread and is blocked on here; the wait ends once exactly one
        // row exists.
        waitFor("room row", () -> viewModel.getMyUserDataList().subscribeOn(Schedulers.io()).blockingGet().size() == 1);
        List<MyUserDatabaseModel> rows = viewModel.getMyUserDataList().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("alice", rows.get(0).getUsername());
        assertEquals("6800000000000000001", rows.get(0).getTiktok_id());
        assertTrue(rows.get(0).isLogin());
    }

    /** Logging in with an account already stored refreshes its row instead of adding one. */
    @Test
    public void storedAccountIsRefreshedOnLogin() {
        MyUserDatabaseModel old = new MyUserDatabaseModel();
        old.setUsername("alice");
        old.setTiktok_id("6800000000000000001");
        old.setAvatarMedium("old-avatar.jpg");
        // The row is written off the main thread, which Room requires by default, and awaited so
        // it exists before login starts.
        Completable.fromAction(() -> new DatabaseProvider(RuntimeEnvironment.getApplication()).userDataDao.insertUser(old))
                .subscribeOn(Schedulers.io()).blockingAwait();
        LoginActivity activity = typeAndLogin("alice");
        waitFor("confirm card", () -> loginCard(activity) != null);
        loginCard(activity).getView().findViewById(R.id.fragment_login_dialog_btn_continue).performClick();

        MyUserViewModel viewModel = new ViewModelProvider(activity).get(MyUserViewModel.class);
        // Waits until the login writes a new avatar into the first row.
        waitFor("the refreshed row", () -> !"old-avatar.jpg".equals(
                viewModel.getMyUserDataList().subscribeOn(Schedulers.io()).blockingGet().get(0).getAvatarMedium()));
        // The row count is still one, so the stored account was updated in place rather than
        // duplicated.
        assertEquals(1, viewModel.getMyUserDataList().subscribeOn(Schedulers.io()).blockingGet().size());
    }

    @Test
    public void unknownUsernameShowsNotFound() {
        LoginActivity activity = typeAndLogin("nobody_here");
        String expected = activity.getString(R.string.txt_user_not_found_detail);
        waitFor("not-found dialog", () -> expected.equals(latestDialogMessage()));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertNull(loginCard(activity));
        // The failed lookup must not create an app user on the server.
        assertNull(server.appUser("nobody_here"));
    }

    @Test
    public void emptyFieldIsRefused() {
        LoginActivity activity = typeAndLogin("");
        // A one-letter name follows the empty one; the assertion below covers both taps.
        typeAndLogin("a");
        waitFor("idle", () -> true);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // No request for a platform profile page was made for either input, so both were refused
        // before any lookup.
        assertFalse(server.requests().stream().anyMatch(r -> r.startsWith("GET /www.tiktok.com/")));
    }

    @Test
    public void addAccountShowsCloseAndTutorialOpensTheHelpSheet() {
        LoginActivity plain = controller.get();
        // Without the add-account extra the close icon stays hidden.
        assertEquals(View.GONE, plain.imgCloseIc.getVisibility());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("KEY_ADD_ACCOUNT", "1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.imgCloseIc.getVisibility());
        assertEquals(2131230937, R.drawable.close_icon);
        // The login text holds this marker, which the screen's text is expected to carry as the
        // icon's place.
        assertTrue(activity.loginTextView.getText().toString().contains("[tiktok-icon]"));

        activity.txtTutorial.performClick();
        // The help sheet counts only once its video view has been bound, not merely added.
        waitFor("help sheet", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HowToFindUsernameFragment && ((HowToFindUsernameFragment) f).videoViewTiktok != null));

        activity.imgCloseIc.performClick();
        // In add-account mode the close icon ends the screen.
        assertTrue(activity.isFinishing());
    }

    /** A platform host that answers every profile with the given page. */
    private static HttpServer servePage(String html) throws Exception {
        // Binding to port 0 lets the system pick a free loopback port, read back below for the
        // address.
        HttpServer platform = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path answers 200 with the same page, whatever profile is asked for.
        platform.createContext("/", ex -> {
            byte[] body = html.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html");
            // The content length is the UTF-8 byte count, which can differ from the string's
            // character count.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        platform.start();
        // Sets the system property named by ReportServerInterceptor.PROPERTY to this host, so the
        // lookups of this test receive the fixed page.
        System.setProperty(ReportServerInterceptor.PROPERTY, "http://127.0.0.1:" + platform.getAddress().getPort());
        return platform;
    }

    /**
     * Unlike loginCard, this returns the first fragment of the type whether or not its view
     * exists.
     */
    private static <T extends Fragment> T shown(LoginActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void captchaPageOpensTheWebDialog() throws Exception {
        HttpServer platform = servePage("<html><body><div id=\"captcha-verify-container\">Verify to continue</div></body></html>");
        try {
            LoginActivity activity = typeAndLogin("alice");
            waitFor("web dialog", () -> shown(activity, WebviewDialog.class) != null);
            // A captcha page opens the profile's platform URL in the web dialog and drops the
            // progress bar without a confirm card.
            assertEquals("https://www.tiktok.com/@alice", shown(activity, WebviewDialog.class).url);
            assertEquals(View.GONE, activity.progressBar.getVisibility());
            assertNull(loginCard(activity));
        } finally {
            // Stopping with zero delay closes the host at once, whatever the test's outcome.
            platform.stop(0);
        }
    }

    /** A username that holds "404" fails as any other name does, not as a not-found reply. */
    @Test
    public void usernameHolding404OpensTheWebLogin() throws Exception {
        HttpServer platform = servePage("<html><body><script>window.config={bid:\"tiktok_web_login\"}</script></body></html>");
        try {
            // The name contains "404" but the page has no not-found marker, so the outcome must be
            // the web login sheet, not the not-found alert.
            LoginActivity activity = typeAndLogin("alice404");
            waitFor("web login dialog", () -> shown(activity, WebviewLoginDialog.class) != null);
        } finally {
            platform.stop(0);
        }
    }

    @Test
    public void otherFailureIsLoggedAndOpensTheWebLogin() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-1");
        // This flag and the Android ID are set so the failure path has a device id and an enabled
        // event to log.
        Hawk.put("USER_NOT_LOGIN_LOG_EVENT", true);
        HttpServer platform = servePage("<html><body><script>window.config={bid:\"tiktok_web_login\"}</script></body></html>");
        try {
            LoginActivity activity = typeAndLogin("alice");
            waitFor("web login dialog", () -> shown(activity, WebviewLoginDialog.class) != null);
            // The sheet's URL contains "logout", so the web login starts from a logged-out page.
            assertTrue(shown(activity, WebviewLoginDialog.class).url.contains("logout"));
            // The failure is recorded under CANNOT_LOGIN in Hawk.
            assertTrue(Hawk.get("CANNOT_LOGIN", false));
            assertEquals(View.GONE, activity.progressBar.getVisibility());

            // Turned while the sheet shows: the sheet the system brings back opens the login page
            // again, and closing it runs the lookup again.
            controller.recreate();
            LoginActivity turned = controller.get();
            WebviewLoginDialog sheet = shown(turned, WebviewLoginDialog.class);
            assertTrue(sheet.url.contains("logout"));
            enableClicks();
            sheet.imgClose.performClick();
            // Closing the restored sheet starts the lookup again, so the progress bar shows on the
            // new activity.
            assertEquals(View.VISIBLE, turned.progressBar.getVisibility());
        } finally {
            platform.stop(0);
        }
    }
}
