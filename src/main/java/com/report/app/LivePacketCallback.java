/*
 * Handles the reply to a live-packet purchase request with the same success test, dialogs and
 * error-text priority as the limited-offer callback. Here, though, errors go to Firestore without
 * a package model. A network failure also resets the activity's orderInProgress flag, and every
 * outcome closes the screen.
 */
package com.report.app;

import com.report.app.model.server.StatusModel;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirestoreUtility;
import com.lanralix.reports.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles live packet purchase responses.
 */
public final class LivePacketCallback implements Callback<StatusModel> {
    public final MainActivity activity;

    public LivePacketCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<StatusModel> call, Throwable t) {
        activity.handleRequestError(t, false);
        activity.closeScreen();
        activity.orderInProgress = false;
        FirestoreUtility.shared.addLivePacketError(t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
        // The body null check comes first, so isStatusOk only ever receives a non-null body.
        if (response.body() != null && activity.showErrorIfFailed(response) && activity.isStatusOk(response.body())) {
            activity.showPurchaseDialog(activity, activity.getString(R.string.txt_success), activity.getString(R.string.txt_purchase_success_packet));
        } else {
            // The logged text is the nested server message when all of its levels are present,
            // otherwise the raw error body, otherwise an empty string.
            if (response.body() != null && response.body().getMessage() != null && response.body().getMessage().getMessage() != null) {
                FirestoreUtility.shared.addLivePacketError(response.body().getMessage().getMessage());
            } else if (response.errorBody() != null) {
                try {
                    // string() reads the error stream and may throw IOException, which falls back
                    // to logging empty text.
                    FirestoreUtility.shared.addLivePacketError(response.errorBody().string());
                } catch (IOException e) {
                    FirestoreUtility.shared.addLivePacketError("");
                }
            } else {
                FirestoreUtility.shared.addLivePacketError("");
            }
            AlertDialogUtility.show(activity, activity.getString(R.string.txt_error), activity.getString(R.string.txt_something_weng_wrong));
        }
        activity.closeScreen();
    }
}
