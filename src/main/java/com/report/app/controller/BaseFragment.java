/*
 * Fragment base that binds to its attaching activity as HostCallbacks and forwards loading, ads,
 * spin, coin, message, retry and win-result requests to it. It turns Retrofit error bodies and
 * thrown errors into error alerts. handleStatus interprets the server's StatusModel: an "ok"
 * status passes, and any other status may surface its message as a toast or an alert.
 */
package com.report.app.controller;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.report.app.model.BuyCoinModel;
import com.report.app.model.server.StatusModel;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import retrofit2.Response;

@SuppressWarnings({"WeakerAccess", "unused", "EmptyMethod"})
public class BaseFragment extends Fragment {

    public HostCallbacks host;
    public Activity activity;
    
    public final void showLoading() {
        host.showLoading();
    }

    public final boolean canShowAd() {
        return host.canShowAd();
    }

    public final void startSpin(String title, boolean isGIFEnable, boolean isReportEnable, boolean isViewEnable, boolean isLoveEnable, boolean isFollowerEnable, boolean reduceCoinAfterSpin) {
        // Arguments pass straight through to the host's spin dialog in the same order.
        host.openSpinDialog(title, isGIFEnable, isReportEnable, isViewEnable, isLoveEnable, isFollowerEnable, reduceCoinAfterSpin);
    }

    public final int getCoinCount() {
        return host.getCoinCount();
    }

    public final void closeScreen() {
        host.closeScreen();
    }

    public final BuyCoinModel findBuyCoin(String selectedTypeName, int coin) {
       return host.findBuyCoin(selectedTypeName, coin);
    }

    public final void showMessage(int type, String message) {
        host.showMessage(type, message);
    }

    public final void onRetry() {
        host.onRetry();
    }

    public final void postWinResult(int coinType, String title, String location, String story, int serviceId, int fakeCoin, boolean realWinningEnabled,boolean isGoalCoin) {
        // Arguments are forwarded to the host positionally, unchanged.
        host.postWinResult(coinType, title, location, story, serviceId, fakeCoin, realWinningEnabled, isGoalCoin);
    }

    public final void hideLoading() {
        host.hideLoading();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both onAttach overloads set the same two fields; an activity that is not HostCallbacks
        // causes a ClassCastException.
        activity = (Activity) context;
        host = (HostCallbacks) context;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        host = (HostCallbacks) activity;
    }

    public final <T> boolean isResponseSuccessful(@NonNull Response<T> response) {
        // Only a non-null errorBody counts as failure; the alert uses the response message, or
        // generic text when that message is null or empty.
        if (response.errorBody() != null) {
            if (response.message() != null && response.message().length() > 0){
                AlertDialogUtility.show(activity, getString(R.string.txt_error), response.message());
            }else {
                AlertDialogUtility.show(activity, getString(R.string.txt_error), getString(R.string.txt_something_weng_wrong));
            }
            return false;
        }
        return true;
    }

    public final boolean handleStatus(StatusModel status) {
        // The comparison ignores case, so "OK" and "Ok" also pass; a null status string throws
        // NullPointerException.
        if (status.getStatus().toLowerCase().equals("ok")) {
            return true;
        }
        if (status.getMessage() != null && status.getMessage().getMessage() != null) {
            // Alert type
            if (status.getMessage().getType() == 1) {
                if(isAdded()) {
                    Toast.makeText(activity, status.getMessage().getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            if (status.getMessage().getType() == 2) {
                if (isAdded()) {
                    AlertDialogUtility.show(activity, getString(R.string.txt_error), status.getMessage().getMessage());
                }
             }
        }

        return false;
    }

    public final void showError(final Throwable e) {
        // Offline errors get the network message; otherwise the exception's localized message is
        // shown.
        if (!ProjectUtility.isOnline(activity)) {
            AlertDialogUtility.show(activity, getString(R.string.txt_error), getString(R.string.error_message_network));
        } else {
            AlertDialogUtility.show(activity, getString(R.string.txt_error), e.getLocalizedMessage());
        }
    }
}
