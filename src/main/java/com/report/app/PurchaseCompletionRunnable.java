/*
 * Finishes a confirmed in-app purchase. It posts success events for both page and bottom-dialog
 * listeners, refreshes the user's Firestore document, then routes the purchase to completePurchase
 * by its BuyCoinType. When no type is set, it infers one from the product id text: coin, ticket,
 * or a limited package that has an item list. Live-packet and bomb-package purchases also set Hawk
 * flags and refresh the document again. A null purchase, or a product that matches nothing, is
 * logged as package-not-found and the screen is closed.
 */
package com.report.app;

import com.orhanobut.hawk.Hawk;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.IAPMessage;
import com.report.app.model.IAPMessageBottomDialog;
import com.report.app.model.IAPType;
import com.report.app.model.eventbus.LivePacketBought;
import com.report.app.utility.FirestoreUtility;

import org.greenrobot.eventbus.EventBus;

/**
 * Runnable executed after a confirmed purchase or packet purchase.
 */
public final class PurchaseCompletionRunnable implements Runnable {
    public final MainActivity.PurchaseListener activityHolder;
    public final BuyCoinModel purchase;

    public PurchaseCompletionRunnable(final MainActivity.PurchaseListener activityHolder, final BuyCoinModel purchase) {
        this.activityHolder = activityHolder;
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // Notify UI listeners that the purchase succeeded
        EventBus.getDefault().post(new IAPMessage("success_purchase"));
        EventBus.getDefault().post(new IAPMessageBottomDialog("success_purchase"));

        MainActivity activity = activityHolder.mainActivity;
        FirestoreUtility shared = FirestoreUtility.shared;
        shared.setUserDocument(activity);
        // Typed purchases are routed by type, and among them only COIN hides the loading view
        // first. A type that matches none of the four branches does nothing beyond the events and
        // the document refresh.
        if (purchase != null && purchase.getBuyCoinType() != null) {
            if (purchase.getBuyCoinType() == BuyCoinType.COIN) {
                activity.hideLoading();
                activity.completePurchase(purchase);
            } else if (purchase.getBuyCoinType() == BuyCoinType.FOLLOWER) {
                // Only this exact product id counts as the live packet. It sets the stored flag,
                // posts LivePacketBought, and refreshes the document before completing.
                if (purchase.getProductId().equals("com.lanralix.reports.2500coin")) {
                    Hawk.put("USER_BOUGHT_LIVE_PACKET", true);
                    EventBus.getDefault().post(new LivePacketBought());
                    shared.setUserDocument(activity);
                }
                activity.completePurchase(purchase);
            } else if (purchase.getBuyCoinType() == BuyCoinType.LIMITED_OFFER) {
                if (purchase.getProductId().equals("com.lanralix.reports.bombpackage")) {
                    Hawk.put("USER_PURCHASE_BOMB_PACKET", true);
                    shared.setUserDocument(activity);
                }
                activity.completePurchase(purchase);
            } else if (purchase.getBuyCoinType() == BuyCoinType.TICKET) {
                activity.completePurchase(purchase);
            }
        } else if (purchase != null && purchase.getProductId().contains("coin")) {
            activity.hideLoading();
            // The IAP type and coin type are filled in first, so completePurchase receives a typed
            // coin purchase.
            purchase.setIapType(IAPType.BUY_COIN_FRAGMENT);
            purchase.setBuyCoinType(BuyCoinType.COIN);
            activity.completePurchase(purchase);
        } else if (purchase != null && purchase.getProductId().contains("ticket")) {
            activity.completePurchase(purchase);
        } else if (purchase != null && purchase.getItemList() != null && (purchase.getProductId().contains("bombpackage")
                || purchase.getProductId().contains("influencerpackage") || purchase.getProductId().contains("championpackage"))) {
            purchase.setIapType(IAPType.LIMITED_OFFER);
            purchase.setBuyCoinType(BuyCoinType.LIMITED_OFFER);
            if (purchase.getProductId().equals("com.lanralix.reports.bombpackage")) {
                Hawk.put("USER_PURCHASE_BOMB_PACKET", true);
                shared.setUserDocument(activity);
            }
            activity.completePurchase(purchase);
        } else {
            shared.addPackageNotFoundError(purchase);
            activity.closeScreen();
        }
    }
}
