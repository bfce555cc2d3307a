package com.report.app.utility;

import com.android.billingclient.api.ProductDetails;
import com.orhanobut.hawk.Hawk;
import com.report.app.controller.purchase.ProductDetailsHolder;

/**
 * Keeps what the loaded product list tells about the user's store: the currency its prices are
 * in (USER_CURRENCY, which the view-payment check sends).
 */
public final class CheckProduct {

    private CheckProduct() {
    }

    public static void setProductByUserDefault(ProductDetailsHolder holder) {
        if (holder == null || holder.products == null) return;
        for (ProductDetails details : holder.products) {
            if (details != null && details.getOneTimePurchaseOfferDetails() != null) {
                Hawk.put("USER_CURRENCY", details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                return;
            }
        }
    }
}
