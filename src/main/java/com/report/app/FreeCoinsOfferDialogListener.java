/*
 * Reacts to the confirm button of the free-coins offer dialog. It hides the loading view and
 * clears the stored app-download-wait flag. It then sends an add-offer request for this offer,
 * tied to the device's Android ID and the stored username, and AddOfferCallback handles the reply.
 * Cancel and dismiss do nothing.
 */
package com.report.app;

import com.orhanobut.hawk.Hawk;
import com.report.app.controller.DialogButtonListener;
import com.report.app.model.FreeCoinsModel;
import com.report.app.model.server.GetOfferListForUserRequestModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.utility.ProjectUtility;

/**
 * Dialog listener for free offer app install flow.
 */
public final class FreeCoinsOfferDialogListener implements DialogButtonListener {
    public final MainActivity activity;
    public final FreeCoinsModel freeCoinsOffer;

    public FreeCoinsOfferDialogListener(final MainActivity activity, final FreeCoinsModel freeCoinsOffer) {
        this.activity = activity;
        this.freeCoinsOffer = freeCoinsOffer;
    }

    @Override
    public void onClickOkButton() {
        activity.hideLoading();
        Hawk.put("USER_APP_DOWNLOAD_WAIT", false);
        final GetOfferListForUserRequestModel offerRequestModel = new GetOfferListForUserRequestModel(
                ProjectUtility.getAndroidID(activity),
                Hawk.get("USER_LOGIN_ACCOUNT_USERNAME")
        );
        // The offer id is set after construction, because the request model's constructor only
        // takes the device ID and the username.
        offerRequestModel.setOfferId(freeCoinsOffer.getId());
        ServerRetrofitClient.getRetrofit().create(UserService.class).addOffer(offerRequestModel).enqueue(new AddOfferCallback(activity, freeCoinsOffer));
    }

    @Override
    public void onClickCancelButton() {
        // no-op
    }

    @Override
    public void onDisMiss() {
        // no-op
    }
}
