/*
 * Dialog base that caches its attaching activity as both Activity and HostCallbacks and forwards
 * sign-in, coin, scenario, purchase, reload and close requests to that host. It also turns failed
 * Retrofit responses and thrown errors into error alerts. Duplicate shows under the same tag are
 * ignored.
 */
package com.report.app.controller;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.report.app.model.BuyCoinModel;
import com.report.app.model.ScenarioModel;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import retrofit2.Response;

public class BaseDialogFragment extends DialogFragment {

    public HostCallbacks host;
    public Activity activity;

    public final boolean isSignedIn() {
        return host.isSignedIn();
    }

    public final void showMessage(int type, String message) {
        host.showMessage(type, message);
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        host = (HostCallbacks) context;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        host = (HostCallbacks) activity;
    }

    public final void openScenario(ScenarioModel scenario) {
        host.openScenario(scenario);
    }

    public final int getCoinCount() {
        return host.getCoinCount();
    }

    /**
     * Reloading is delegated to the host's resetScreen.
     */
    public final void reloadScreen() {
        host.resetScreen();
    }

    public final void purchaseCoins(BuyCoinModel buyCoinOption) {
        host.purchaseCoins(buyCoinOption);
    }

    public final <T> boolean isResponseSuccessful(@NonNull Response<T> response) {
        // Failure is judged only by a present errorBody; a response with neither error nor body
        // still counts as successful. The alert shows the server message, or generic text when the
        // message is empty.
        if (response.errorBody() != null) {
            if (response.message() != null && response.message().length() > 0) {
                AlertDialogUtility.show(activity, getString(R.string.txt_error), response.message());
            } else {
                AlertDialogUtility.show(activity, getString(R.string.txt_error), getString(R.string.txt_something_weng_wrong));
            }
            return false;
        }
        return true;
    }

    public void dismissContent() {
        host.closeScreen();
    }


    public final void showError(final Throwable e) {
        // When offline, shows the network message instead of the exception's own text.
        if (!ProjectUtility.isOnline(activity)) {
            AlertDialogUtility.show(activity, getString(R.string.txt_error), getString(R.string.error_message_network));
        } else {
            AlertDialogUtility.show(activity, getString(R.string.txt_error), e.getLocalizedMessage());
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Skips showing when the tag is already in use, and ignores an IllegalStateException
            // from the show.
            if (manager.findFragmentByTag(tag) == null) {
                super.show(manager, tag);
            }
        } catch (IllegalStateException ex) {
        }
    }
}
