/*
 * Handles the server's answer to the save-user request sent from the login dialog. A success needs
 * no error body and a status of "ok"; it then stores the account locally, resets several login
 * flags, logs an account switch and an analytics event where they apply, and asks the server for
 * the order-count check, leaving navigation to UserOrderCallback. Any failure, including a network
 * error, clears the first-login flag and hides the host's progress. Messages supplied by the
 * server are shown as a toast or an alert depending on their type.
 */
package com.report.app.ui.login;

import android.content.Intent;
import android.widget.Toast;

import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.database.MyUserViewModel;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.report.app.model.server.StatusModel;
import com.report.app.model.server.UserOrderCountAndPurchaseServerDataModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.FirestoreUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveUserCallback implements Callback<StatusModel> {

    public final LoginActivity activity;
    public final MyUserViewModel viewModel;
    public final MyUserDatabaseModel databaseUser;
    /**
     * The username stored before this login, or null if there was none; compared with the newly
     * stored one to detect a switch.
     */
    public final String username;
    /**
     * Fixed at 0 in the constructor, so the coin event logged under the new username carries 0 for
     * both amounts.
     */
    public final int coinAmount;
    public final String deviceId;

    public SaveUserCallback(LoginActivity activity, MyUserViewModel viewModel, MyUserDatabaseModel myUserDatabaseModel, String username, String deviceId){
        this.activity = activity;
        this.viewModel = viewModel;
        this.databaseUser = myUserDatabaseModel;
        this.username = username;
        this.coinAmount = 0;
        this.deviceId = deviceId;
    }

    @Override
    public final void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
        boolean isErrorNull = true;
        if (response.errorBody() != null) {
            // An HTTP error body shows the response's status message in an alert and skips the
            // body check entirely.
            AlertDialogUtility.show(activity, activity.getString(R.string.txt_error), response.message());
            isErrorNull = false;
        }
        boolean isOKstatus = false;
        if (isErrorNull) {
            // With no error body, a missing body or status counts as failure, as does any status
            // other than "ok", ignoring case.
            StatusModel statusModel = response.body();
            isOKstatus = true;
            if (statusModel == null || statusModel.getStatus() == null || !statusModel.getStatus().equalsIgnoreCase("ok")) {
                if (statusModel != null && statusModel.getMessage() != null && statusModel.getMessage().getMessage() != null) {
                    // Type 1 shows a long toast and type 2 an error alert; any other type shows
                    // nothing.
                    if (statusModel.getMessage().getType().intValue() == 1) {
                        Toast.makeText(activity, statusModel.getMessage().getMessage(), Toast.LENGTH_LONG).show();
                    }
                    if (statusModel.getMessage().getType().intValue() == 2) {
                        AlertDialogUtility.show(activity, activity.getString(R.string.txt_error), statusModel.getMessage().getMessage());
                    }
                }
                isOKstatus = false;
            }
        }
        if(isErrorNull && isOKstatus) {
            if(activity.parsedUserModel.getUserModel().getUniqueId() != null){
                viewModel.addMyUser(databaseUser);
                Hawk.put("USER_CHECK_FOLLOWING", true);
                Hawk.put("USER_TOTAL_FOLLOWING_COUNT", 0);
                Hawk.put("USER_FIRST_LOGIN", true);
                // Only on a device flagged as blocked, and only when a previous username exists
                // and differs, two coin events are written: one under the new username and one
                // under the old.
                if(Hawk.get("USER_IS_BLOCK", false)){
                    if(username != null && !username.equals(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"))){
                        FirestoreUtility.shared.addCoinEvent("User değişti eski user:" + username + " Yeni user:" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"), 0, Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"), coinAmount, coinAmount, deviceId);
                        FirestoreUtility.shared.addCoinEvent("Bu hesaptan çıkış yapıldı:" + username + " Yeni user:" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"), 0, username, 0, 0, deviceId);
                    }
                }
                // attemptCount is one more than the saved accounts, so e.g. one saved account
                // gives the event "account_added_2"; with three or more saved accounts no event is
                // sent.
                if(activity.attemptCount > 0 && activity.attemptCount < 4) {
                    FirebaseUtility.shared.addEvent(activity, "account_added_" + String.valueOf(activity.attemptCount));
                }
                Intent mainActivity = new Intent(activity, MainActivity.class);
                // The main screen is not started here; UserOrderCallback starts it after the
                // check, whatever its outcome.
                mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ServerRetrofitClient.getRetrofit().create(UserService.class).checkUserOrderCountOrPurchase(new UserOrderCountAndPurchaseServerDataModel(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""), ProjectUtility.getAndroidID(activity))).enqueue(new UserOrderCallback(activity, mainActivity));
            } else {
                activity.hideProgress();
            }
        } else {
            Hawk.put("USER_FIRST_LOGIN", false);
            activity.hideProgress();
        }
    }

    @Override
    public final void onFailure(Call<StatusModel> call, Throwable t) {
        // Unlike a rejected save, a failed call also shows the host's error dialog.
        Hawk.put("USER_FIRST_LOGIN", false);
        activity.hideProgress();
        activity.showErrorDialog(t);
    }

}
