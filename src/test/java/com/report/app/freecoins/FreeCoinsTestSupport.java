/*
 * Helpers shared by the free-coins tests, with USER as their one piece of shared state. logIn
 * writes a device id, stores a logged-in account in the app's database and puts the same username
 * and id in Hawk. invite registers an invitation on the server through the app's own Retrofit
 * service. installApp makes a package appear installed. The remaining helpers find the page and
 * its dialogs, read the offer ids in list order, tap a row as a user would and count recorded
 * requests.
 */
package com.report.app.freecoins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.database.DatabaseProvider;
import com.report.app.model.FreeCoinsModel;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.model.server.ClaimRewardRequestModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.ui.buycoin.FreeCoinsFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Shared steps of the free-coins tests. */
final class FreeCoinsTestSupport {
    static final String USER = "freeuser";

    private FreeCoinsTestSupport() {
    }

    /** A device id and a logged-in account, as the login leaves them. */
    static void logIn(Application app) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "free-test-device");
        MyUserDatabaseModel m = new MyUserDatabaseModel();
        m.setUsername(USER);
        m.setTiktok_id("id-" + USER);
        m.setLogin(true);
        // The insert runs off the main thread, since Room refuses database work on it by default;
        // join waits so the account exists before the activity starts.
        Thread t = new Thread(() -> new DatabaseProvider(app).userDataDao.insertUser(m));
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // Hawk carries the same id and username as the database row, so both places agree on who
        // is logged in.
        Hawk.put("USER_LOGIN_ACCOUNT_ID", m.getTiktok_id());
        Hawk.put("USER_LOGIN_ACCOUNT_USERNAME", USER);
    }

    /** Another device's user joins with an invitation of inviter (outside this app). */
    static void invite(String invitee, String inviter) throws IOException {
        // execute() runs the call synchronously, so the invitation exists on the server before the
        // helper returns.
        ServerRetrofitClient.getRetrofit().create(UserService.class)
                .claim(new ClaimRewardRequestModel("device-of-" + invitee, invitee, inviter)).execute();
    }

    static void installApp(Application app, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Robolectric's package manager then reports this package as installed to any later lookup
        // by the app.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    static FreeCoinsFragment page(MainActivity activity) {
        return (FreeCoinsFragment) activity.pagerAdapter.findFragmentByClass(FreeCoinsFragment.class);
    }

    static List<Integer> offerIds(FreeCoinsFragment page) {
        // Ids come in adapter order, so tests can compare them with List.of and find a row's
        // position.
        List<Integer> ids = new ArrayList<>();
        for (FreeCoinsModel m : page.freeCoinsAdapter.freeCoins) {
            ids.add(m.getId());
        }
        return ids;
    }

    /** Taps the row of the offer with this id, as the user does. */
    static void tapOffer(FreeCoinsFragment page, int id) {
        RecyclerView list = page.rcyFreeCoin;
        // An id that is not listed gives -1, and then no view holder is found for the click.
        int position = offerIds(page).indexOf(id);
        // Without a measure and layout pass, the RecyclerView has no view holders to look up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Running the main looper lets the work the click posted finish before the test checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of this type that the fragment manager holds, or null. */
    static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        // Returns the first fragment of the type, or null when the manager holds none.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static long count(List<String> requests, String path) {
        // Substring match, so every recorded request whose text contains the path is counted.
        return requests.stream().filter(r -> r.contains(path)).count();
    }
}
