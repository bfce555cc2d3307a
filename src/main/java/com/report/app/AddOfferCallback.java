/*
 * Handles the server reply to an add-offer request for a free-coins offer. An "ok" status shows
 * the offer's reward through the activity, and any other outcome clears the offer's checking flag.
 * On every path, failure included, the activity's screen is closed and its downloadInProgress flag
 * is reset to false.
 */
package com.report.app;

import com.report.app.model.FreeCoinsModel;
import com.report.app.model.server.StatusModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for adding a free coin offer; grants the offer's reward when the server accepts it.
 */
public final class AddOfferCallback implements Callback<StatusModel> {

    public final MainActivity activity;
    public final FreeCoinsModel freeCoinsOffer;

    public AddOfferCallback(
            final MainActivity activity,
            final FreeCoinsModel freeCoinsOffer
    ) {
        this.activity = activity;
        this.freeCoinsOffer = freeCoinsOffer;
    }

    @Override
    public void onFailure(Call<StatusModel> call, Throwable t) {
        activity.closeScreen();
        freeCoinsOffer.setChecking(false);
        activity.downloadInProgress = false;
    }

    @Override
    public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
        // A null body counts as not accepted, so the offer's checking flag is cleared instead of
        // granting anything.
        if (response.body() != null) {
            // The status compare ignores case, so "OK" and "ok" both grant the reward.
            if (response.body().getStatus().equalsIgnoreCase("ok")) {
                activity.showMessage(freeCoinsOffer.getReward(), "APP download edilip coin verildi.");
            } else {
                freeCoinsOffer.setChecking(false);
                activity.downloadInProgress = false;
            }
        } else {
            freeCoinsOffer.setChecking(false);
            activity.downloadInProgress = false;
        }

        activity.closeScreen();
        activity.downloadInProgress = false;
    }
}
