/*
 * Sends a purchase to the server for verification, with one request for each product id it
 * contains, after asking the view to show progress. Each request carries the purchase fields, the
 * stored login username and the device's Android id, and VerifyPurchaseCallback handles its reply.
 */
package com.report.app.controller.purchase;

import com.android.billingclient.api.Purchase;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.model.server.VerifyPurchaseModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.utility.ProjectUtility;

public final class PurchaseVerifyTask implements Runnable {
    public final CoinPurchasePresenter controller;
    public final Purchase purchase;

    public PurchaseVerifyTask(CoinPurchasePresenter controller, Purchase purchase) {
        this.controller = controller;
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // Without a view no progress is shown, but verification still runs.
        if (controller.view != null) {
            ((MainActivity.PurchaseListener) controller.view).onPurchaseMessage("showProgress");
        }
        // A purchase with several product ids yields several requests that share one order id.
        for (String sku : purchase.getProducts()) {
            final VerifyPurchaseModel verifyPurchase = new VerifyPurchaseModel(purchase.getPurchaseToken(), sku, purchase.getOrderId(), purchase.getPackageName(), purchase.getPurchaseTime(), purchase.getPurchaseState(), purchase.getQuantity(), purchase.isAcknowledged(), purchase, Hawk.<String>get("USER_LOGIN_ACCOUNT_USERNAME", ""), ProjectUtility.getAndroidID(controller.activity));
            ServerRetrofitClient.getRetrofit().create(UserService.class).verifyPurchase(verifyPurchase).enqueue(new VerifyPurchaseCallback(controller, verifyPurchase));
        }
    }
}
