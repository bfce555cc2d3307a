/*
 * Takes the product details loaded from billing and turns them into the coin and ticket lists the
 * UI shows, then resends purchases the server has not verified. The details are stored on the
 * presenter, copied into a ProductDetailsHolder that MainActivity and CheckProduct share, sorted
 * by price, and mapped to fixed coin and ticket counts by their position in the predefined id
 * lists. Both lists go out on the default EventBus, and stored unverified purchases are each sent
 * to the server with a VerifyPurchaseCallback.
 */
package com.report.app.controller.purchase;

import com.android.billingclient.api.ProductDetails;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.eventbus.TicketListEventModel;
import com.report.app.model.server.VerifyPurchaseModel;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.utility.AppConst;
import com.report.app.utility.CheckProduct;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public final class ProductListUpdater implements Runnable {
    public final CoinPurchasePresenter controller;
    public final List products;

    public ProductListUpdater(CoinPurchasePresenter controller, List products) {
        this.controller = controller;
        this.products = products;
    }

    @Override
    public void run() {
        controller.purchases = products;
        androidx.fragment.app.FragmentActivity listener = controller.fragmentManager;
        // The presenter's fragmentManager must be a MainActivity, or this cast throws
        // ClassCastException.
        MainActivity mainActivity = (MainActivity) listener;
        // This is a copy, so the sorting below leaves this.products and controller.purchases in
        // their original order.
        ProductDetailsHolder holder = new ProductDetailsHolder(new ArrayList<ProductDetails>(this.products));
        mainActivity.productDetailsHolder = holder;
        CheckProduct.setProductByUserDefault(holder);
        EventBus eventBus = EventBus.getDefault();
        CoinPurchasePresenter pc = mainActivity.coinPurchasePresenter;
        // A new list on every run keeps repeated loads from adding duplicate models.
        pc.models = new ArrayList<>();
        Collections.sort(holder.products, AppConst.BY_PRICE);
        // Product ids 0 to 6 of getAllProductIds map to 50, 160, 275, 475, 1000, 2500 and 4000
        // coins, and any other id adds no coin model.
        for (ProductDetails skudetail : holder.products) {
            if (skudetail != null) {
                // Extract base price and currency symbol from the first product detail.
                if (skudetail.getProductId().equals(pc.getAllProductIds().get(0))) {
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseData = skudetail.getOneTimePurchaseOfferDetails();
                    // Converts micros to units, so 1990000 micros gives a base price of 1.99.
                    pc.basePrice = oneTimePurchaseData.getPriceAmountMicros() / 1000000f;
                    // Currency.getInstance throws IllegalArgumentException for a currency code it
                    // does not know.
                    pc.currencySymbol = Currency.getInstance(oneTimePurchaseData.getPriceCurrencyCode()).getSymbol();
                }
                // Loop through the ids that have been predefined.
                if (skudetail.getProductId().equals(pc.getAllProductIds().get(0))) {
                    // skudetail, coins, models list
                    pc.addCoinProduct(skudetail, 50, pc.models);
                } else if (skudetail.getProductId().equals(pc.getAllProductIds().get(1))) {
                    pc.addCoinProduct(skudetail, 160, pc.models);
                } else if (skudetail.getProductId().equals(pc.getAllProductIds().get(2))) {
                    pc.addCoinProduct(skudetail, 275, pc.models);
                } else if (skudetail.getProductId().equals(pc.getAllProductIds().get(3))) {
                    pc.addCoinProduct(skudetail, 475, pc.models);
                } else if (skudetail.getProductId().equals(pc.getAllProductIds().get(4))) {
                    pc.addCoinProduct(skudetail, 1000, pc.models);
                } else if (skudetail.getProductId().equals(pc.getAllProductIds().get(5))) {
                    pc.addCoinProduct(skudetail, 2500, pc.models);
                } else if (skudetail.getProductId().equals(pc.getAllProductIds().get(6))) {
                    pc.addCoinProduct(skudetail, 4000, pc.models);
                }
            }
        }
        // The final order is by coin count, so the price sort only set the order in which models
        // were added.
        Collections.sort(pc.models, AppConst.BY_COIN_COUNT);
        eventBus.post(pc.models);
        // The ticket packs (AppConst.getTicketProductIds, ids 0 to 6 giving 5 to 400 tickets) go
        // to the ticket and game dialogs.
        int[] ticketCounts = {5, 16, 27, 47, 100, 250, 400};
        List<BuyCoinModel> ticketModels = new ArrayList<>();
        for (ProductDetails skudetail : holder.products) {
            // indexOf gives -1 for a null detail or a non-ticket id, and a found index also
            // indexes ticketCounts, so index 3 gives 47 tickets.
            int ticketIndex = skudetail != null ? AppConst.getTicketProductIds().indexOf(skudetail.getProductId()) : -1;
            if (ticketIndex >= 0) {
                pc.addTicketProduct(skudetail, ticketCounts[ticketIndex], ticketModels);
            }
        }
        for (BuyCoinModel ticketModel : ticketModels) {
            // TICKET is set after addTicketProduct and overrides any type that call set.
            ticketModel.setType(BuyCoinModel.TYPE.TICKET);
        }
        Collections.sort(ticketModels, AppConst.BY_COIN_COUNT);
        eventBus.post(new TicketListEventModel(ticketModels));
        List<VerifyPurchaseModel> verifyPurchaseModels = Hawk.get("PURCHASE_NOT_SERVER_VERIFY", new ArrayList<VerifyPurchaseModel>());
        // Nothing left to verify.
        if (verifyPurchaseModels.size() <= 0) {
            // Returning here also skips the progress message.
            return;
        }
        ((MainActivity.PurchaseListener) controller.view).onPurchaseMessage("showProgress");
        // If the list is not empty, verify the purchases.
        for (int i = 0; i < verifyPurchaseModels.size(); i++) {
            VerifyPurchaseModel verifyPurchaseModel = verifyPurchaseModels.get(i);
            // The requests run concurrently, and each callback removes its own entry from the
            // stored list as its reply arrives.
            ServerRetrofitClient.getRetrofit().create(UserService.class).verifyPurchase(verifyPurchaseModel).enqueue(new VerifyPurchaseCallback(controller, verifyPurchaseModel));
        }
    }
}
