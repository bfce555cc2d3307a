/*
 * Handles the server reply to a limited-offer package request. Success needs a non-null body that
 * passes both showErrorIfFailed and isStatusOk, and it shows the purchase-success dialog. Any
 * other reply logs an error to Firestore against the sent package model and shows a generic error
 * alert. Network failures go through handleRequestError and are logged with the throwable's
 * message. The screen is closed on every outcome.
 */
package com.report.app;

import com.report.app.model.server.SendLimitedOfferPackageModel;
import com.report.app.model.server.StatusModel;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirestoreUtility;
import com.lanralix.reports.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles responses for limited offer flows.
 */
public final class LimitedOfferCallback implements Callback<StatusModel> {
    public final MainActivity activity;
    public final SendLimitedOfferPackageModel limitedOfferModel;

    public LimitedOfferCallback(
            final MainActivity activity,
            final SendLimitedOfferPackageModel limitedOfferModel
    ) {
        this.activity = activity;
        this.limitedOfferModel = limitedOfferModel;
    }

    @Override
    public void onFailure(Call<StatusModel> call, Throwable t) {
        activity.handleRequestError(t, false);
        activity.closeScreen();
        FirestoreUtility.shared.addLimitedOfferError(limitedOfferModel, t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
        // The checks short-circuit from left to right, so isStatusOk is only reached with a
        // non-null body.
        if (response.body() != null && activity.showErrorIfFailed(response) && activity.isStatusOk(response.body())) {
            activity.showPurchaseDialog(activity, activity.getString(R.string.txt_success), activity.getString(R.string.txt_purchase_success_packet));
        } else {
            // The error text is chosen by priority: the server's nested message first, then the
            // raw error body, then an empty string. For example, a reply with no parsed body but
            // an error body logs that body's text.
            if (response.body() != null && response.body().getMessage() != null && response.body().getMessage().getMessage() != null) {
                FirestoreUtility.shared.addLimitedOfferError(limitedOfferModel, response.body().getMessage().getMessage());
            } else if (response.errorBody() != null) {
                try {
                    // Reading the error body can throw IOException; the failure is still logged,
                    // with empty text.
                    FirestoreUtility.shared.addLimitedOfferError(limitedOfferModel, response.errorBody().string());
                } catch (IOException e) {
                    FirestoreUtility.shared.addLimitedOfferError(limitedOfferModel, "");
                }
            } else {
                FirestoreUtility.shared.addLimitedOfferError(limitedOfferModel, "");
            }
            AlertDialogUtility.show(activity, activity.getString(R.string.txt_error), activity.getString(R.string.txt_something_weng_wrong));
        }
        activity.closeScreen();
    }
}
