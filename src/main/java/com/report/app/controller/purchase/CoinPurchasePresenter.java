/*
 * Builds the coin and ticket pack models offered for sale from Play Billing product details, and
 * runs server verification of a purchase with retries. addCoinProduct and addTicketProduct each
 * turn one ProductDetails into a BuyCoinModel. They price the pack by scaling basePrice to its
 * size, compare that with the store price from getPriceValue, and label the saving.
 * getBuyCoinModel later finds a pack again, either rebuilt with a discount from purchases or taken
 * from models. checkVerifyPurchase sends a purchase to the server, and handleVerifyFailure spends
 * the shared remainingRetries counter before it stores the purchase locally and consumes it.
 */
package com.report.app.controller.purchase;

import android.app.Activity;
import android.os.Handler;

import com.android.billingclient.api.ProductDetails;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.controller.ItemClickable;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.server.VerifyPurchaseModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.utility.AppConst;
import com.report.app.utility.BillingProcessor;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CoinPurchasePresenter implements ItemClickable {

    public Activity activity;
    public BillingProcessor billingProcessor;
    public PurchaseView view;
    /**
     * Retries left for server verification, held in one field for every purchase verified through
     * this presenter; handleVerifyFailure decrements it and sets it back to 3 once it is spent.
     */
    public int remainingRetries = 3;
    public boolean isPurchasing = false;
    public androidx.fragment.app.FragmentActivity fragmentManager;

    /**
     * Reference price per pack, which addCoinProduct and addTicketProduct scale by pack size; at 0
     * every computed base price is 0.
     */
    public float basePrice = 0f;
    /**
     * Put in front of every price string built here.
     */
    public String currencySymbol = "";

    /**
     * Searched by getBuyCoinModel when no discount is asked for.
     */
    public ArrayList<BuyCoinModel> models = new ArrayList<>();

    /**
     * Searched by getBuyCoinModel; while it is null or empty, every lookup returns null.
     */
    public List<ProductDetails> purchases;
    public BuyCoinModel selectedModel;


    /**
     * Forwards the error only when a view is set; the view must implement
     * MainActivity.PurchaseListener or the cast throws.
     */
    public final void showError(String error) {
        if (view != null) {
            ((MainActivity.PurchaseListener) view).onError(error);
        }
    }

    /**
     * Handles one failed verification. Each call made while remainingRetries is positive spends
     * one retry and schedules another attempt, so a start value of 3 allows three delayed retries.
     * After that the purchase is stored for later, consumed and reported as an error.
     */
    public static void handleVerifyFailure(CoinPurchasePresenter coinPurchasePresenter, final VerifyPurchaseModel model) {
        if (coinPurchasePresenter.remainingRetries > 0) {
            coinPurchasePresenter.remainingRetries--;

            // Retry the server verification after a short delay
            new Handler().postDelayed(() -> {
                coinPurchasePresenter.checkVerifyPurchase(model, false);
            }, 1000);

        } else {
            // Out of retries: store the purchase for a later verification and consume it
            List<VerifyPurchaseModel> list = Hawk.get("PURCHASE_NOT_SERVER_VERIFY", new ArrayList<VerifyPurchaseModel>());
            // Removes a stored entry with the same order id before adding, so the new model takes
            // the place of an earlier one for that order.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getOrderId().equals(model.getOrderId())) {
                    list.remove(i);
                }
            }
            list.add(model);
            Hawk.put("PURCHASE_NOT_SERVER_VERIFY", list);

            // The purchase is consumed only after it is saved under PURCHASE_NOT_SERVER_VERIFY,
            // and that saved entry is what remains for verifying it later.
            coinPurchasePresenter.billingProcessor.purchaseConsume(model.getPurchase(), false);
            ((MainActivity.PurchaseListener) coinPurchasePresenter.view).onError(coinPurchasePresenter.activity.getString(R.string.txt_something_weng_wrong));
            if (ProjectUtility.isOnline(coinPurchasePresenter.activity))
                FirebaseUtility.shared.addEvent(coinPurchasePresenter.activity, "iap_server_error");
            // Resets the counter so the next failing purchase gets all three retries again.
            coinPurchasePresenter.remainingRetries = 3;
        }
    }

    /**
     * Sends the purchase to the server for verification again; the reply goes to
     * VerifyPurchaseCallback as the first request's did.
     */
    public final void checkVerifyPurchase(VerifyPurchaseModel model, boolean showProgress) {
        // Progress is requested only when the caller asks for it; retries from handleVerifyFailure
        // pass false.
        if (showProgress && view != null) {
            ((MainActivity.PurchaseListener) view).onPurchaseMessage("showProgress");
        }
        // enqueue returns at once, and nothing here waits for the reply.
        ServerRetrofitClient.getRetrofit().create(UserService.class).verifyPurchase(model).enqueue(new VerifyPurchaseCallback(this, model));
    }

    /**
     * Adds one model for skuDetails when its product id matches one of the first seven ids of
     * getAllProductIds. If nothing matches, models is left unchanged.
     */
    public final void addCoinProduct(ProductDetails skuDetails, int hakForCount, List<BuyCoinModel> models) {

        // Base price in proportion to a 50-coin pack. For example, hakForCount 160 and basePrice
        // 9.99 give 160 * 9.99 / 50 = 31.968, shown as 31.97.
        float minPrice = (float) hakForCount * basePrice / 50.0f;

        // Round to two fraction digits in the default locale
        DecimalFormat decimalFormat = new DecimalFormat();
        // With both the minimum and the maximum set to 2, the text always has exactly two fraction
        // digits.
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setMaximumFractionDigits(2);
        String normalofPrice = decimalFormat.format(minPrice);
        // The store price, already rounded to at most two fraction digits by getPriceValue.
        float priceDouble = getPriceValue(skuDetails);
        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        float minPriceccc = 0f;
        try {
            // Parsing the two-digit text back in the same locale gives the rounded base price used
            // for the discount; if parsing fails, the value stays 0.
            minPriceccc = format.parse(normalofPrice).floatValue();

        } catch (ParseException e) {

        }
        // The displayed base price comes from the unrounded minPrice and the displayed store price
        // from priceDouble, both with two digits in the default locale.
        String curencyPrice = currencySymbol + String.format("%.2f", minPrice);
        String lineMoner = currencySymbol + String.format("%.2f", priceDouble);
        // Percentage by which the store price falls below the base price, truncated toward zero.
        // For example, base 31.97 and store price 19.99 give (19.99 - 31.97) / 31.97 * 100 =
        // -37.47, which truncates to -37 and is negated to 37, so off is "%37". A store price
        // above the base gives a negative value.
        int oldPrice = (int) ((priceDouble - minPriceccc) / minPriceccc * 100f) * -1;
        String off = "%" + String.valueOf(oldPrice);


        // True only when the store price is below the base price; the first pack passes false in
        // its place.
        boolean boostHak = (oldPrice > 0);

        if (skuDetails.getProductId().equals(getAllProductIds().get(0))) {
            // Only the first pack also stores skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() under PACKAGE_ONE_PRICE.
            Hawk.put("PACKAGE_ONE_PRICE", skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros());
            // Amount, title, icon and colour are fixed by the matched position in the id list; the
            // id passed on equals skuDetails' own product id.
            models.add(new BuyCoinModel(
                    getAllProductIds().get(0),
                    R.drawable.ic_coin, 50, activity.getString(R.string.txt_coin), R.color.yellow_orange, off, false, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));

        } else if (skuDetails.getProductId().equals(getAllProductIds().get(1))) {
            models.add(new BuyCoinModel(
                    getAllProductIds().get(1),
                    R.drawable.ic_coins_2, 160, activity.getString(R.string.txt_lots_of_coins), R.color.yellow_orange, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));

        } else if (skuDetails.getProductId().equals(getAllProductIds().get(2))) {
            models.add(new BuyCoinModel(
                    getAllProductIds().get(2),
                    R.drawable.ic_coins_3, 275, activity.getString(R.string.txt_coin_pouch), R.color.tangerine, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));

        } else if (skuDetails.getProductId().equals(getAllProductIds().get(3))) {
            models.add(new BuyCoinModel(
                    getAllProductIds().get(3),
                    R.drawable.ic_coins_4, 475, activity.getString(R.string.txt_coin_pouches), R.color.pumpkin_orange, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));

        } else if (skuDetails.getProductId().equals(getAllProductIds().get(4))) {
            models.add(new BuyCoinModel(
                    getAllProductIds().get(4),
                    R.drawable.ic_coins_5, 1000, activity.getString(R.string.txt_coin_chest), R.color.bright_orange, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));


        } else if (skuDetails.getProductId().equals(getAllProductIds().get(5))) {
            models.add(new BuyCoinModel(
                    getAllProductIds().get(5),
                    R.drawable.ic_coins_6, 2500, activity.getString(R.string.txt_premium_coin_chest), R.color.blood_orange, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));


        } else if (skuDetails.getProductId().equals(getAllProductIds().get(6))) {
            models.add(new BuyCoinModel(
                    getAllProductIds().get(6),
                    R.drawable.ic_coins_7, 4000, activity.getString(R.string.txt_coin_vault), R.color.tomato_red, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));
        }
    }

    /**
     * The ticket counterpart of addCoinProduct, with the same pricing and discount steps. Its base
     * price is scaled to a 5-ticket pack, and it matches against the first seven ids of
     * AppConst.getTicketProductIds. If no id matches, ticketModels is left unchanged.
     */
    public final void addTicketProduct(ProductDetails skuDetails, int hakForCount, List<BuyCoinModel> ticketModels) {

        // Base price in proportion to a 5-ticket pack. For example, hakForCount 16 and basePrice
        // 2.50 give 16 * 2.50 / 5 = 8.00.
        float minPrice = (float) hakForCount * basePrice / 5.0f;

        // Round to two fraction digits in the default locale
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setMaximumFractionDigits(2);
        String normalofPrice = decimalFormat.format(minPrice);
        float priceDouble = getPriceValue(skuDetails);
        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        float minPriceccc = 0f;
        try {
            minPriceccc = format.parse(normalofPrice).floatValue();

        } catch (ParseException e) {

        }
        String curencyPrice = currencySymbol + String.format("%.2f", minPrice);
        String lineMoner = currencySymbol + String.format("%.2f", priceDouble);
        // Same discount rule as for coins. For example, base 8.00 and store price 6.99 give (6.99
        // - 8.00) / 8.00 * 100 = -12.625, truncated to -12, so off is "%12".
        int oldPrice = (int) ((priceDouble - minPriceccc) / minPriceccc * 100f) * -1;
        String off = "%" + String.valueOf(oldPrice);


        boolean boostHak = (oldPrice > 0);

        // Only the first ticket pack passes false for the boost flag; the other six pass boostHak.
        if (skuDetails.getProductId().equals(AppConst.getTicketProductIds().get(0))) {
            ticketModels.add(new BuyCoinModel(
                    AppConst.getTicketProductIds().get(0),
                    2131231085, 5, activity.getString(R.string.txt_beginner_set), R.color.yellow_orange, off, false, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));
        } else if (skuDetails.getProductId().equals(AppConst.getTicketProductIds().get(1))) {
            ticketModels.add(new BuyCoinModel(
                    AppConst.getTicketProductIds().get(1),
                    2131231086, 16, activity.getString(R.string.txt_amateur_set), R.color.yellow_orange, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));
        } else if (skuDetails.getProductId().equals(AppConst.getTicketProductIds().get(2))) {
            ticketModels.add(new BuyCoinModel(
                    AppConst.getTicketProductIds().get(2),
                    2131231087, 27, activity.getString(R.string.txt_player_set), R.color.tangerine, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));
        } else if (skuDetails.getProductId().equals(AppConst.getTicketProductIds().get(3))) {
            ticketModels.add(new BuyCoinModel(
                    AppConst.getTicketProductIds().get(3),
                    2131231088, 47, activity.getString(R.string.txt_expert_set), R.color.pumpkin_orange, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));
        } else if (skuDetails.getProductId().equals(AppConst.getTicketProductIds().get(4))) {
            ticketModels.add(new BuyCoinModel(
                    AppConst.getTicketProductIds().get(4),
                    2131231089, 100, activity.getString(R.string.txt_winner_set), R.color.bright_orange, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));
        } else if (skuDetails.getProductId().equals(AppConst.getTicketProductIds().get(5))) {
            ticketModels.add(new BuyCoinModel(
                    AppConst.getTicketProductIds().get(5),
                    2131231090, 250, activity.getString(R.string.txt_master_set), R.color.blood_orange, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));
        } else if (skuDetails.getProductId().equals(AppConst.getTicketProductIds().get(6))) {
            ticketModels.add(new BuyCoinModel(
                    AppConst.getTicketProductIds().get(6),
                    2131231091, 400, activity.getString(R.string.txt_grand_master_set), R.color.tomato_red, off, boostHak, curencyPrice, lineMoner, false, skuDetails, skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));
        }
    }

    /**
     * Finds the model for productId. With a positive discountPercent it builds a new model from
     * the matching entry in purchases; otherwise it returns the entry in models with that id. It
     * returns null when purchases is null or empty, even on the path that searches models, and
     * when no id matches.
     */
    public final BuyCoinModel getBuyCoinModel(String productId, int discountPercent) {

        if (purchases != null && purchases.size() > 0) {
            if (discountPercent > 0) {
                for (ProductDetails skuDetails : purchases) {
                    if (skuDetails.getProductId().equals(productId)) {
                        float priceDouble = getPriceValue(skuDetails);
                        String bestPrice = currencySymbol + String.format("%.2f", priceDouble);

                        // Icon, amount, title and colour are those of the first coin pack,
                        // whatever productId is.
                        BuyCoinModel buyCoinModel = new BuyCoinModel(
                                skuDetails.getProductId(),
                                R.drawable.ic_coin,
                                50,
                                activity.getString(R.string.txt_coin),
                                R.color.yellow_orange,
                                "%50",
                                false,
                                "TL19,99",
                                bestPrice,
                                false,
                                skuDetails,
                                skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(), skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros());

                        // The label is built from two string resources with discountPercent
                        // inserted.
                        buyCoinModel.setDiscountPercent(activity.getString(R.string.txt_off_percent, activity.getString(R.string.percent, discountPercent)));

                        buyCoinModel.setDiscountInt(discountPercent);


                        // Price before the discount, shown struck through
                        float realPrice = ((float) skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000f) * 100f / (100 - buyCoinModel.getDiscountInt());

                        // The price before the discount is computed from the raw micros, not from
                        // getPriceValue. For example, 9990000 micros at discount 50 give 9.99 *
                        // 100 / 50 = 19.98.
                        String realPriceLine = currencySymbol + String.format("%.2f", realPrice);
                        buyCoinModel.setLineMoney(realPriceLine);

                        return buyCoinModel;
                    }
                }
            } else {
                // Without a discount the model is returned as it is, so the caller gets the same
                // instance that models holds.
                for (BuyCoinModel buyCoinModel : models) {
                    if (buyCoinModel.getProductId().equals(productId)) {
                        return buyCoinModel;
                    }
                }
            }

        }
        return null;
    }

    /**
     * Builds a new list on each call with the coin ids first and the ticket ids after them, so a
     * ticket id's index is offset by the number of coin ids.
     */
    public final ArrayList<String> getAllProductIds() {
        ArrayList<String> ids = new ArrayList<>();
        ids.addAll(AppConst.getProductIds());
        ids.addAll(AppConst.getTicketProductIds());
        return ids;
    }

    /**
     * Converts micros to currency units and rounds to at most two fraction digits by formatting
     * with #.## and parsing the text back in the default locale. For example, 4990000 micros give
     * 4.99. If parsing fails, the stack trace is printed and the unrounded value is returned.
     */
    public final float getPriceValue(ProductDetails skuDetails) {
        float priceDouble = (float) skuDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000f;
        String pricence = new DecimalFormat("#.##").format(priceDouble);
        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        Number number;
        try {
            number = format.parse(pricence);
            priceDouble = number.floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return priceDouble;
    }


}
