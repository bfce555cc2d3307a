/*
 * Runs after a purchase completes and settles which BuyCoinModel it belongs to by writing the
 * presenter's selectedModel. The choice goes in this order: the current selection if its product
 * id matches, else a matching entry in models, then a stored pending entry with the same purchase
 * time, then getBuyCoinModel as a fallback. The pending list is rewritten and the user document
 * updated before the result reaches the UI.
 */
package com.report.app.controller.purchase;

import com.android.billingclient.api.Purchase;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.PurchaseCompletionRunnable;
import com.report.app.model.BuyCoinModel;
import com.report.app.utility.FirestoreUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches a completed purchase to its coin model, drops it from the pending
 * purchases and hands the model to the activity on the UI thread.
 */
public final class PendingPurchaseTask implements Runnable {
    public final CoinPurchasePresenter controller;
    public final Purchase purchase;

    public PendingPurchaseTask(CoinPurchasePresenter controller, Purchase purchase) {
        this.controller = controller;
        this.purchase = purchase;
    }

    @Override
    public void run() {
        CoinPurchasePresenter pc = controller;
        // Only the first product id of the purchase is compared.
        if (!(pc.selectedModel != null && pc.selectedModel.getProductId().equals(purchase.getProducts().get(0)))) {
            for (BuyCoinModel model : (List<BuyCoinModel>) pc.models) {
                // There is no break, so the last matching model wins.
                if (model.getProductId().equals(purchase.getProducts().get(0))) {
                    pc.selectedModel = model;
                }
            }
        }
        List<BuyCoinModel> buyCoinModels = Hawk.get("KEY_PENDING_PURCHASES", new ArrayList<BuyCoinModel>());
        for (BuyCoinModel buyCoinModel : buyCoinModels) {
            // The boxed time is unboxed for ==, so equal millisecond values match, and a match
            // overrides the product match above.
            if (buyCoinModel != null && buyCoinModel.getPurchaseTime() != null && buyCoinModel.getPurchaseTime() == purchase.getPurchaseTime()) {
                pc.selectedModel = buyCoinModel;
            }
        }
        if (pc.selectedModel != null) {
            // At most one entry is removed: the first index whose purchase time matches or,
            // failing that at the same index, whose product id matches.
            for (int i = 0; i < buyCoinModels.size(); i++) {
                if (buyCoinModels.get(i).getPurchaseTime() != null && pc.selectedModel.getPurchaseTime() != null
                        && buyCoinModels.get(i).getPurchaseTime().equals(pc.selectedModel.getPurchaseTime())) {
                    buyCoinModels.remove(i);
                    break;
                }
                if (buyCoinModels.get(i).getProductId() != null && pc.selectedModel.getProductId() != null
                        && buyCoinModels.get(i).getProductId().equals(pc.selectedModel.getProductId())) {
                    buyCoinModels.remove(i);
                    break;
                }
            }
        }
        Hawk.put("KEY_PENDING_PURCHASES", buyCoinModels);
        FirestoreUtility.shared.setUserDocument(pc.activity);
        if (pc.selectedModel != null) {
            pc.selectedModel.setPurchase(purchase);
        } else {
            pc.selectedModel = pc.getBuyCoinModel(purchase.getProducts().get(0), 1);
            if (pc.selectedModel != null) {
                pc.selectedModel.setPurchase(purchase);
            }
        }
        // view must be a MainActivity.PurchaseListener, and selectedModel can still be null here
        // if the fallback found nothing.
        MainActivity.PurchaseListener listener = (MainActivity.PurchaseListener) pc.view;
        listener.mainActivity.runOnUiThread(new PurchaseCompletionRunnable(listener, pc.selectedModel));
    }
}
