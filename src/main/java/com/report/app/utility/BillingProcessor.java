/*
 * Wraps a Play Billing client for one-time in-app products: the constructor connects at once and
 * publishes readiness through isSetup. getProduct supplies product IDs and a listener, and
 * registers an observer on isSetup that queries product details on each true value and existing
 * purchases on the first one. Completed purchases, from the purchase flow or the purchase query,
 * are passed to the presenter for verification. Tokens of pending purchases are kept in a
 * preference set until a PURCHASED result for the same token removes them. Callbacks cast
 * billingListener to CoinPurchasePresenter and post tasks to its activity's UI thread, so
 * getProduct must have set that presenter before results arrive.
 */
package com.report.app.utility;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.controller.ItemClickable;
import com.report.app.controller.purchase.CoinPurchasePresenter;
import com.report.app.controller.purchase.PendingPurchaseTask;
import com.report.app.controller.purchase.ProductListUpdater;
import com.report.app.controller.purchase.PurchaseVerifyTask;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.server.VerifyPurchaseModel;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Builds its own client with itself as the purchases listener, so every result of
 * launchBillingFlow comes back through onPurchasesUpdated.
 */
public class BillingProcessor implements PurchasesUpdatedListener {


    /**
     * Set with postValue because the billing callbacks can run off the main thread. LiveData hands
     * its latest value to a newly active observer, so getProduct still works when called after
     * setup has already finished.
     */
    public MutableLiveData<Boolean> isSetup = new MutableLiveData<>();
    /**
     * Set to null by endConnection; most entry points return early when it is null.
     */
    private BillingClient billingClient;

    private Context context;
    private ArrayList<String> productIds;
    private ItemClickable billingListener;
    /**
     * Upper bound for reconnect attempts, also used by the setup and product-details callbacks to
     * decide when to show an error.
     */
    private final int TOTAL_RETRY = 10;
    /**
     * Incremented once per service disconnect; compared against TOTAL_RETRY by three callbacks.
     */
    private int retryCount = 0;


    /**
     * Becomes true on the first successful setup seen by the observer, so the owned-purchases
     * query runs once per instance while product details are queried again on every later true.
     */
    public boolean firstTimeControl = false;

    /**
     * The context is kept and later cast to Activity in the disconnect handler, so it must be an
     * Activity.
     */
    public BillingProcessor(Context context) {
        this.context = context;
        setupBillingClient(context);
    }

    /**
     * Receives consume results for purchase-history records; the result and token are not used.
     */
    private static void onConsumeFinished(BillingResult billingResult, String token) {
    }

    /**
     * Returns quietly for a null record or a closed client but throws when the record has no
     * token.
     */
    private void consumeProduct(PurchaseHistoryRecord product) {
        if (product == null || billingClient == null) return;
        String purchaseToken = product.getPurchaseToken();
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        billingClient.consumeAsync(consumeParams, BillingProcessor::onConsumeFinished);
    }

    /**
     * Clears the presenter's isPurchasing flag before posting PurchaseVerifyTask on the activity's
     * UI thread. Without a listener, the purchase is not handed on.
     */
    private void handlePurchase(@NonNull Purchase purchase) {
        if(billingListener != null) {
            ((CoinPurchasePresenter) billingListener).isPurchasing = false;
            ((CoinPurchasePresenter) billingListener).activity.runOnUiThread(new PurchaseVerifyTask(((CoinPurchasePresenter) billingListener), purchase));
        }
    }

    /**
     * The response code is not checked; each record in a non-null list is consumed, and a null
     * list does nothing.
     */
    private void onPurchaseHistoryFetched(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesHistoryList) {
        if(purchasesHistoryList != null) {
            for (PurchaseHistoryRecord purchase:
                    purchasesHistoryList) {
                consumeProduct(purchase);
            }
        }
    }

    /**
     * OK and ITEM_NOT_OWNED are handled alike: when isConsumeItem is true a PendingPurchaseTask is
     * posted, otherwise nothing happens. Any other code removes the order from the unverified list
     * and asks the presenter to hide progress, whatever isConsumeItem is.
     */
    private void onPurchaseConsumed(boolean isConsumeItem, @NonNull Purchase purchase, @NonNull BillingResult billingResult, @NonNull String purchaseToken) {

        int i = billingResult.getResponseCode();
        if (i == BillingClient.BillingResponseCode.OK) {
            if(isConsumeItem) {
                ((CoinPurchasePresenter)billingListener).activity.runOnUiThread(new PendingPurchaseTask(((CoinPurchasePresenter)billingListener), purchase));
            }
        }
        else if (i == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
            if(isConsumeItem) {
                ((CoinPurchasePresenter)billingListener).activity.runOnUiThread(new PendingPurchaseTask(((CoinPurchasePresenter)billingListener), purchase));
            }
        } else {
            removeVerify(purchase);
            ((CoinPurchasePresenter)billingListener).showError("hideProgress");
        }
    }

    /**
     * Each purchase in an OK result is handled by state, and every other response code shows
     * "cancel". Example: an OK result with one PENDING purchase and a selected model adds its
     * token to the set and appends the model to KEY_PENDING_PURCHASES. It then saves the user
     * document, reports "payment_pending" to the view, and finally shows "cancel".
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (com.android.billingclient.api.Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // The stored set may be null, so membership is checked first. After removing
                    // the token, the whole set is written back.
                    Set<String> purchaseSet = PreferencesUtility.getPrefPendingPurchaseSet(context);
                    if (purchaseSet != null && purchaseSet.contains(purchase.getPurchaseToken())) {
                        purchaseSet.remove(purchase.getPurchaseToken());
                        PreferencesUtility.setPrefPendingPurchaseSet(context, purchaseSet);
                        FirebaseUtility.shared.addEvent(context, "pending_payment_succeed");

                    }
                    // Verification runs whether or not the token had been pending.
                    handlePurchase(purchase);
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    Set<String> purchaseSet = PreferencesUtility.getPrefPendingPurchaseSet(context);
                    if (purchaseSet == null) {
                        purchaseSet = new HashSet<>();
                    }
                    // The pending set is keyed by purchase.getPurchaseToken(), the same value purchaseConsume
                    // uses as the token. Adding a key that already exists leaves the set
                    // unchanged.
                    purchaseSet.add(purchase.getPurchaseToken());
                    PreferencesUtility.setPrefPendingPurchaseSet(context, purchaseSet);
                    FirebaseUtility.shared.addEvent(context, "pending_payment");
                    // Besides the presenter cast, its view is cast to
                    // MainActivity.PurchaseListener below, so both types are required on this
                    // path.
                    CoinPurchasePresenter coinPurchaseInteractor = ((CoinPurchasePresenter)billingListener);
                    if(coinPurchaseInteractor.selectedModel != null) {
                        // Read with an empty default, appended to, and written back whole under
                        // the same key.
                        List<BuyCoinModel> buyCoinModelList = Hawk.get("KEY_PENDING_PURCHASES", new ArrayList<>());
                        BuyCoinModel buyCoinModel = coinPurchaseInteractor.selectedModel;
                        // Purchase and package are cleared before the selected model is stored in
                        // the pending list, so only the model and purchase.getPurchaseTime() are persisted.
                        buyCoinModel.setPurchase(null);
                        buyCoinModel.setaPackage(null);
                        buyCoinModel.setPurchaseTime(purchase.getPurchaseTime());
                        buyCoinModelList.add(buyCoinModel);
                        Hawk.put("KEY_PENDING_PURCHASES", buyCoinModelList);
                        FirestoreUtility.shared.setUserDocument(coinPurchaseInteractor.activity);
                        ((MainActivity.PurchaseListener) coinPurchaseInteractor.view).onPurchaseStatus("payment_pending");
                    }
                    ((CoinPurchasePresenter)billingListener).showError("cancel");
                } else {
                    ((CoinPurchasePresenter)billingListener).showError("cancel");
                }
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            ((CoinPurchasePresenter)billingListener).showError("cancel");
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            ((CoinPurchasePresenter)billingListener).showError("cancel");
        } else {
            ((CoinPurchasePresenter)billingListener).showError("cancel");
        }
    }

    /**
     * Reads the unverified list, drops entries whose orderId equals this purchase's order id, and
     * stores the list again under the same key.
     */
    private void removeVerify(com.android.billingclient.api.Purchase item){
        List<VerifyPurchaseModel> verifyList = Hawk.get("PURCHASE_NOT_SERVER_VERIFY", new ArrayList<>());
        for(int i=0;i<verifyList.size();i++) {
            if(verifyList.get(i).getOrderId().equals(item.getOrderId())) {
                verifyList.remove(i);
            }
        }
        Hawk.put("PURCHASE_NOT_SERVER_VERIFY", verifyList);
    }

    /**
     * On failure, an error is shown only once retryCount has reached TOTAL_RETRY. Example: after
     * three disconnects, a failed query shows nothing.
     */
    private void onSkuDetailsFetched(Context context, BillingResult billingResult, List<ProductDetails> productList) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            ((CoinPurchasePresenter)billingListener).activity.runOnUiThread(new ProductListUpdater(((CoinPurchasePresenter)billingListener), productList));
        } else if (retryCount >= TOTAL_RETRY) {
            ((CoinPurchasePresenter)billingListener).showError(context.getString(R.string.purchase_message_query_list));
        }
    }

    /**
     * Same PURCHASED and PENDING handling as onPurchasesUpdated, except that pending purchases
     * only have their tokens recorded: no model is saved and no "cancel" is shown. A non-OK result
     * is ignored.
     */
    private void onPurchasesQueried(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchases){
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    Set<String> purchaseSet = PreferencesUtility.getPrefPendingPurchaseSet(context);
                    if (purchaseSet != null && purchaseSet.contains(purchase.getPurchaseToken())) {
                        purchaseSet.remove(purchase.getPurchaseToken());
                        PreferencesUtility.setPrefPendingPurchaseSet(context, purchaseSet);
                        FirebaseUtility.shared.addEvent(context, "pending_payment_succeed");
                    }
                    handlePurchase(purchase);
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    Set<String> purchaseSet = PreferencesUtility.getPrefPendingPurchaseSet(context);
                    if (purchaseSet == null) {
                        purchaseSet = new HashSet<>();
                    }
                    purchaseSet.add(purchase.getPurchaseToken());
                    PreferencesUtility.setPrefPendingPurchaseSet(context, purchaseSet);
                    FirebaseUtility.shared.addEvent(context, "pending_payment");
                }
            }
        }
    }

    /**
     * Nulling the field makes later public calls that check it return early. isSetup is not
     * changed.
     */
    public void endConnection() {
        if (billingClient != null) {

            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Fields must be set before the observer is added, because it reads productIds and
     * billingListener. Each call adds another observer to isSetup.
     */
    public void getProduct(ArrayList<String> productIds, ItemClickable billingListener, LifecycleOwner lifecycleOwner) {
        this.productIds = productIds;
        this.billingListener = billingListener;
        setupQuery(lifecycleOwner);
    }

    /**
     * Init and check billing client
     * @param context Context
     */
    public void setupBillingClient(Context context) {

        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        // Each call builds a new client with pending purchases enabled for one-time products and
        // replaces the field.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // When the context is no longer valid, the result is dropped and isSetup is not
                // posted.
                if(!ProjectUtility.isValidContext(context)) {
                    return;
                }
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    isSetup.postValue(true);
                } else {
                    // The error is shown only after the reconnect budget is spent. false is still
                    // posted, and the observer ignores it.
                    if (retryCount >= TOTAL_RETRY ) {
                        ((CoinPurchasePresenter)billingListener).showError(context.getString(R.string.purchase_message_connection_with_google_play));
                    }
                    isSetup.postValue(false);
                }
            }
            @Override
            public void onBillingServiceDisconnected() {

                if (!ProjectUtility.isValidContext(context)) return;

                // The context is cast to Activity here, so a non-Activity context would fail on
                // the first disconnect.
                if (billingClient != null && context != null && !((Activity) context).isFinishing()) {
                    // Example: the tenth disconnect makes retryCount 10, so no reconnect happens
                    // and the connection error is shown; at most nine reconnects are tried.
                    retryCount++;
                    if (retryCount < TOTAL_RETRY) {
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                         // Passing this reuses the same listener, so later setup results and
                         // disconnects go through these same handlers.
                         billingClient.startConnection(this);
                    } else {
                        ((CoinPurchasePresenter)billingListener).showError(context.getString(R.string.purchase_message_connection_with_google_play));
                    }
                }
            }
        });

    }

    /**
     * Query product details once billing setup has finished
     */
    private void setupQuery(LifecycleOwner lifecycleOwner) {
        // Acts only on true values; false, posted on setup failure, is skipped.
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {

                    List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                    // Each ID becomes an INAPP product entry, in the order given by getProduct.
                    for (int i=0; i<productIds.size(); i++) {
                        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productIds.get(i)).setProductType(BillingClient.ProductType.INAPP).build());
                    }

                    QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

                    querySkuDetails(context,queryProductDetailsParams);

                    // Every true value re-queries product details above, but only the first
                    // continues to the purchase query.
                    if (!firstTimeControl) {
                        firstTimeControl = true;
                    } else return;

                    queryPurchaseAsync();

                }
            }
        };
        isSetup.observe(lifecycleOwner, observer);
    }



    /**
     * Query product list
     * @param queryProductDetailsParams query list
     */
    private void querySkuDetails(Context context,QueryProductDetailsParams queryProductDetailsParams) {

        // With no client the query is skipped, and the presenter receives no product list or
        // error.
        if (billingClient != null) {
            ProductDetailsResponseListener productDetailsResponseListener =
                    (billingResult, productDetailsList) -> onSkuDetailsFetched(context, billingResult, productDetailsList);
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsResponseListener);
        }
    }

    /**
     * Launch purchase flow with product detail
     * @param activity Activity
     * @param productDetail ProductDetail
     */
    public void purchaseProduct(Activity activity, ProductDetails productDetail) {

        // Missing inputs return silently; the caller gets no signal.
        if (billingClient == null || productDetail == null || activity == null) return;

        // Build the flow params for the single product
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        // Only the product details are set, with no offer token, as used for one-time products.
        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetail);
        productDetailsParamsList.add(productDetailsParamsBuilder.build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
        // Failures in this method are reported only through the purchases listener. The caller
        // gets no return value.
        billingClient.launchBillingFlow(activity, billingFlowParams);

    }

    /**
     * Consume purchase after purchase operation is completed
     */
    public void purchaseConsume(@NonNull Purchase purchaseItem, boolean isConsumeItem) {

        // Returns without any callback when the client is missing or not ready, so neither
        // PendingPurchaseTask nor the error path runs.
        if (purchaseItem == null || billingClient == null || !billingClient.isReady()) return;

        String purchaseToken = purchaseItem.getPurchaseToken();

        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        // Consuming a one-time product lets it be bought again.
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();

        // The lambda captures purchaseItem and isConsumeItem so the consume result can be handled
        // with the original purchase.
        ConsumeResponseListener listener = (BillingResult billingResult, String outToken) ->
                onPurchaseConsumed(isConsumeItem, purchaseItem, billingResult, outToken);

        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Check purchases
     */
    private void queryPurchaseAsync() {

        // Results go through onPurchasesQueried, which reuses the pending-token bookkeeping.
        PurchasesResponseListener purchasesResponseListener = this::onPurchasesQueried;
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), purchasesResponseListener);
    }

    /**
     * Consume products found in the purchase history
     */
    public void checkPurchaseHistory() {

        if (billingClient == null) return;

        // Every INAPP history record returned is consumed through consumeProduct, and the results
        // are not checked.
        PurchaseHistoryResponseListener purchaseHistoryResponseListener = this::onPurchaseHistoryFetched;
        billingClient.queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), purchaseHistoryResponseListener);
    }
}
