package com.report.app.game;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanralix.reports.R;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.database.DatabaseProvider;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.model.TicketModel;
import com.report.app.ui.dialog.GameWinnerDialog;
import com.report.app.ui.game.GameHomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the game tests: a signed-in user with tickets on the main screen's game page. */
final class GameTestSupport {
    static final String USER = "gameuser";

    private GameTestSupport() {
    }

    /**
     * Starts the main screen for USER on a device of its own (the ticket document is per device and
     * the in-memory store lives as long as the JVM), with this many tickets in that document.
     */
    static ActivityController<MainActivity> startMain(String deviceId, int tickets) {
        Application app = RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, deviceId);
        MyUserDatabaseModel account = new MyUserDatabaseModel();
        account.setUsername(USER);
        account.setTiktok_id("id-" + USER);
        account.setLogin(true);
        Thread insert = new Thread(() -> new DatabaseProvider(app).userDataDao.insertUser(account));
        insert.start();
        try {
            insert.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", USER);
        Hawk.put("USER_LOGIN_ACCOUNT_ID", "id-" + USER);
        Hawk.put("USER_DEVICE_ID", deviceId);
        FirebaseFirestore.getInstance().collection("ticket").document(deviceId).set(new TicketModel(deviceId, tickets, USER));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor("the ticket count", () -> String.valueOf(tickets).equals(activity.ticketCountTextView.getText().toString()));
        return controller;
    }

    /** Goes to the game page as the bottom navigation does and taps the tile at position; returns the dialog it opened. */
    static <T extends Fragment> T openGame(MainActivity activity, int position, Class<T> dialogClass) {
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_game);
        GameHomeFragment home = (GameHomeFragment) activity.pagerAdapter.findFragmentByClass(GameHomeFragment.class);
        waitFor("the game page", () -> home.isResumed() && home.rcyHomeGame.getChildCount() == 5);
        RecyclerView.ViewHolder tile = home.rcyHomeGame.findViewHolderForAdapterPosition(position);
        tile.itemView.findViewById(R.id.click_view).performClick();
        waitFor("the game dialog", () -> find(activity.getSupportFragmentManager(), dialogClass) != null
                && find(activity.getSupportFragmentManager(), dialogClass).isResumed());
        return find(activity.getSupportFragmentManager(), dialogClass);
    }

    /** Waits for a game's winner dialog, shown on the game dialog's own fragment manager. */
    static GameWinnerDialog winnerDialog(Fragment game) {
        waitFor("the winner dialog", () -> find(game.getChildFragmentManager(), GameWinnerDialog.class) != null
                && find(game.getChildFragmentManager(), GameWinnerDialog.class).txtDetail != null
                && find(game.getChildFragmentManager(), GameWinnerDialog.class).isResumed());
        return find(game.getChildFragmentManager(), GameWinnerDialog.class);
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static void click(View view) {
        assertNotNull(view);
        view.performClick();
    }

    /**
     * Runs the main looper, moving its clock on, until cond holds: the games turn on timers and
     * animations, and network answers arrive on it from OkHttp's threads.
     */
    static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (!cond.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
