package com.report.app.utility;

import com.android.billingclient.api.ProductDetails;
import com.report.app.model.BuyCoinModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The Play product ids of the in-app packs, in the order the purchase code indexes them: seven coin
 * packs (50 to 4000 coins; index 5, the 2500-coin pack, is also the live packet) and seven ticket
 * packs (5 to 400 tickets). The number in an id is the pack's size.
 */
public final class AppConst {

    private AppConst() {
    }

    public static ArrayList<String> getProductIds() {
        return new ArrayList<>(Arrays.asList(
                "com.lanralix.reports.50coin",
                "com.lanralix.reports.160coin",
                "com.lanralix.reports.275coin",
                "com.lanralix.reports.475coin",
                "com.lanralix.reports.1000coin",
                "com.lanralix.reports.2500coin",
                "com.lanralix.reports.4000coin"));
    }

    public static ArrayList<String> getTicketProductIds() {
        return new ArrayList<>(Arrays.asList(
                "com.lanralix.reports.5ticket",
                "com.lanralix.reports.16ticket",
                "com.lanralix.reports.27ticket",
                "com.lanralix.reports.47ticket",
                "com.lanralix.reports.100ticket",
                "com.lanralix.reports.250ticket",
                "com.lanralix.reports.400ticket"));
    }

    /** Product details, cheapest first. */
    public static final Comparator<ProductDetails> BY_PRICE = (a, b) -> Long.compare(
            a.getOneTimePurchaseOfferDetails() == null ? 0 : a.getOneTimePurchaseOfferDetails().getPriceAmountMicros(),
            b.getOneTimePurchaseOfferDetails() == null ? 0 : b.getOneTimePurchaseOfferDetails().getPriceAmountMicros());

    /** Packs, smallest first. */
    public static final Comparator<BuyCoinModel> BY_COIN_COUNT = (a, b) -> Integer.compare(a.getCoinCount(), b.getCoinCount());
}
