/*
 * Handles the server's reply to one verification request and keeps the stored
 * PURCHASE_NOT_SERVER_VERIFY list in step with it. An ok reply with a verification result removes
 * the order from that list and consumes the purchase through billingProcessor, passing whether it
 * was verified, and an unverified result also shows an error. Any other reply, or a network
 * failure, is reported to Firestore and passed to handleVerifyFailure.
 */
package com.report.app.controller.purchase;

import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.model.server.VerifyPurchaseModel;
import com.report.app.model.server.VerifyPurchaseResponseModel;
import com.report.app.utility.FirestoreUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerifyPurchaseCallback implements Callback<VerifyPurchaseResponseModel> {
    public final CoinPurchasePresenter controller;
    public final VerifyPurchaseModel model;

    public VerifyPurchaseCallback(CoinPurchasePresenter controller, VerifyPurchaseModel model) {
        this.controller = controller;
        this.model = model;
    }

    @Override
    public void onResponse(Call<VerifyPurchaseResponseModel> call, Response<VerifyPurchaseResponseModel> response) {
        CoinPurchasePresenter pc = controller;
        VerifyPurchaseModel verifyPurchaseModel = model;
        // All four checks must hold, so a missing body, a status other than "ok" or no result
        // falls to the error branch.
        if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equals("ok") && response.body().getVerifyPurchaseModel() != null) {
            if (response.body().getVerifyPurchaseModel().isVerified()) {
                // Drop the order from the not-yet-verified list.
                List<VerifyPurchaseModel> unverified = Hawk.get("PURCHASE_NOT_SERVER_VERIFY", new ArrayList<VerifyPurchaseModel>());
                // Entries are matched by order id, not by product id.
                for (int i = 0; i < unverified.size(); i++) {
                    if (unverified.get(i).getOrderId().equals(verifyPurchaseModel.getOrderId())) {
                        unverified.remove(i);
                    }
                }
                Hawk.put("PURCHASE_NOT_SERVER_VERIFY", unverified);
                // true marks the verified case, and the unverified path below passes false.
                // Returning skips the error message.
                pc.billingProcessor.purchaseConsume(verifyPurchaseModel.getPurchase(), true);
                return;
            }
            // When not verified, the order still leaves the stored list, so ProductListUpdater
            // will not resend it.
            List<VerifyPurchaseModel> unverified = Hawk.get("PURCHASE_NOT_SERVER_VERIFY", new ArrayList<VerifyPurchaseModel>());
            for (int i = 0; i < unverified.size(); i++) {
                if (unverified.get(i).getOrderId().equals(verifyPurchaseModel.getOrderId())) {
                    unverified.remove(i);
                }
            }
            Hawk.put("PURCHASE_NOT_SERVER_VERIFY", unverified);
            pc.billingProcessor.purchaseConsume(model.getPurchase(), false);
            if (pc.view != null) {
                ((MainActivity.PurchaseListener) pc.view).onPurchaseMessage(pc.activity.getString(R.string.txt_something_weng_wrong));
            }
        } else {
            // Report the failed verification only once.
            if (response.errorBody() != null && !pc.isPurchasing) {
                // If reading the body throws, isPurchasing stays false and a later failure can
                // still be reported.
                try {
                    FirestoreUtility.shared.addVerifyError(response.errorBody().string(), verifyPurchaseModel, "");
                    pc.isPurchasing = true;
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            } else {
                if (!pc.isPurchasing) {
                    // Without an error body, the Response's toString is reported instead.
                    FirestoreUtility.shared.addVerifyError(response.toString(), verifyPurchaseModel, "");
                }
                pc.isPurchasing = true;
            }
            // Both kinds of failure end in handleVerifyFailure, whether or not they were reported.
            CoinPurchasePresenter.handleVerifyFailure(pc, verifyPurchaseModel);
        }
    }

    @Override
    public void onFailure(Call<VerifyPurchaseResponseModel> call, Throwable t) {
        CoinPurchasePresenter pc = controller;
        VerifyPurchaseModel verifyPurchaseModel = model;
        // Offline failures are not reported, but handleVerifyFailure still runs.
        if (ProjectUtility.isOnline(pc.activity)) {
            FirestoreUtility.shared.addVerifyError("", verifyPurchaseModel, t.getLocalizedMessage());
        }
        t.getLocalizedMessage();
        CoinPurchasePresenter.handleVerifyFailure(pc, verifyPurchaseModel);
    }
}
