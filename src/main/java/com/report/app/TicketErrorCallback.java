/*
 * Logs failed ticket requests to Firestore against the sent request model, and does nothing
 * further on success. A failure is a network error, a null body, a response rejected by
 * showErrorIfFailed, or a non-ok status. No screen is closed and no flag is reset here.
 */
package com.report.app;

import com.report.app.model.server.AddOrderLikeOrFollowerRequestModel;
import com.report.app.model.server.StatusModel;
import com.report.app.utility.FirestoreUtility;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs ticket processing errors
 */
public final class TicketErrorCallback implements Callback<StatusModel> {
    public final MainActivity activity;
    public final AddOrderLikeOrFollowerRequestModel ticketRequest;

    public TicketErrorCallback(
            final MainActivity activity,
            final AddOrderLikeOrFollowerRequestModel ticketRequest
    ) {
        this.activity = activity;
        this.ticketRequest = ticketRequest;
    }

    @Override
    public void onFailure(Call<StatusModel> call, Throwable t) {
        // Network failures are logged with the throwable's localized message.
        FirestoreUtility.shared.addTicketError(ticketRequest, t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
        // The logged text prefers the server's nested message, then the raw error body, then empty
        // text. For example, a reply whose status is not ok but that carries message text logs
        // that text.
        if (response.body() == null || !activity.showErrorIfFailed(response) || !activity.isStatusOk(response.body())) {
            if (response.body() != null && response.body().getMessage() != null && response.body().getMessage().getMessage() != null) {
                FirestoreUtility.shared.addTicketError(ticketRequest, response.body().getMessage().getMessage());
            } else if (response.errorBody() != null) {
                try {
                    // string() can throw IOException while reading the stream, in which case empty
                    // text is logged instead.
                    FirestoreUtility.shared.addTicketError(ticketRequest, response.errorBody().string());
                } catch (IOException e) {
                    FirestoreUtility.shared.addTicketError(ticketRequest, "");
                }
            } else {
                FirestoreUtility.shared.addTicketError(ticketRequest, "");
            }
        }
    }
}
