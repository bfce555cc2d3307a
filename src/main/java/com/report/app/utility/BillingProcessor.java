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
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b0;
import com.android.billingclient.api.j0;
import com.android.billingclient.api.q;
import com.android.billingclient.api.r;
import com.android.billingclient.api.u;
import com.android.billingclient.api.v;
import com.android.billingclient.api.z;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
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
 * Wraps a Play Billing client for one-time (INAPP) coin products and receives purchase updates
 * itself. billingListener must be a CoinPurchasePresenter, because every callback path casts it to
 * that type. On the disconnect path, context must be an Activity.
 */
public class BillingProcessor implements PurchasesUpdatedListener {


    public MutableLiveData<Boolean> isSetup = new MutableLiveData<>();
    private BillingClient billingClient;

    private Context context;
    private ArrayList<String> productIds;
    private ItemClickable billingListener;
    /**
     * Shared by connection retries and the product-query error threshold.
     */
    private final int TOTAL_RETRY = 10;
    private int retryCount = 0;


    /**
     * Public and never reset in this class, so another caller can re-enable the purchase check.
     */
    public boolean firstTimeControl = false;

    public BillingProcessor(Context context) {
        this.context = context;
        setupBillingClient(context);
    }

    /**
     * Intentionally empty. Consume results for purchase-history records are not acted on.
     */
    private static void onConsumeFinished(BillingResult billingResult, String token) {
    }

    private void consumeProduct(PurchaseHistoryRecord product) {
        if (product == null || billingClient == null) return;
        JSONObject jo = product.c;
        // The "token" key is read first, with "purchaseToken" as the fallback.
        String purchaseToken = jo.optString("token", jo.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams consumeParams = new ConsumeParams();
        consumeParams.a = purchaseToken;
        // History consumes are fire-and-forget, because onConsumeFinished ignores the result.
        billingClient.a(consumeParams, BillingProcessor::onConsumeFinished);
    }

    private void handlePurchase(@NonNull Purchase purchase) {
        if(billingListener != null) {
            ((CoinPurchasePresenter) billingListener).isPurchasing = false;
            ((CoinPurchasePresenter) billingListener).activity.runOnUiThread(new PurchaseVerifyTask(((CoinPurchasePresenter) billingListener), purchase));
        }
    }

    private void onPurchaseHistoryFetched(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesHistoryList) {
        if(purchasesHistoryList != null) {
            for (PurchaseHistoryRecord purchase:
                    purchasesHistoryList) {
                consumeProduct(purchase);
            }
        }
    }

    private void onPurchaseConsumed(boolean isConsumeItem, @NonNull Purchase purchase, @NonNull BillingResult billingResult, @NonNull String purchaseToken) {

        int i = billingResult.a;
        // OK and ITEM_NOT_OWNED are handled the same way. When isConsumeItem is false, neither of
        // them does anything here.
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
            // Any other consume result drops the order from the unverified list and hides
            // progress.
            removeVerify(purchase);
            ((CoinPurchasePresenter)billingListener).showError("hideProgress");
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

        int responseCode = billingResult.a;
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (com.android.billingclient.api.Purchase purchase : purchases) {
                if (purchase.a() == Purchase.PurchaseState.PURCHASED) {
                    Set<String> purchaseSet = PreferencesUtility.getPrefPendingPurchaseSet(context);
                    // A purchase that was recorded as pending and now arrives as PURCHASED is
                    // removed from the pending set and logged as a succeeded pending payment.
                    // handlePurchase runs whether or not it was in the set.
                    if (purchaseSet != null && purchaseSet.contains(purchase.c())) {
                        purchaseSet.remove(purchase.c());
                        PreferencesUtility.setPrefPendingPurchaseSet(context, purchaseSet);
                        FirebaseUtility.shared.addEvent(context, "pending_payment_succeed");

                    }
                    handlePurchase(purchase);
                } else if (purchase.a() == Purchase.PurchaseState.PENDING) {
                    Set<String> purchaseSet = PreferencesUtility.getPrefPendingPurchaseSet(context);
                    if (purchaseSet == null) {
                        purchaseSet = new HashSet<>();
                    }
                    // The pending set is keyed by purchase.c(), the same value purchaseConsume
                    // uses as the token. Adding a key that already exists leaves the set
                    // unchanged.
                    purchaseSet.add(purchase.c());
                    PreferencesUtility.setPrefPendingPurchaseSet(context, purchaseSet);
                    FirebaseUtility.shared.addEvent(context, "pending_payment");
                    CoinPurchasePresenter coinPurchaseInteractor = ((CoinPurchasePresenter)billingListener);
                    if(coinPurchaseInteractor.selectedModel != null) {
                        List<BuyCoinModel> buyCoinModelList = Hawk.get("KEY_PENDING_PURCHASES", new ArrayList<>());
                        BuyCoinModel buyCoinModel = coinPurchaseInteractor.selectedModel;
                        // Purchase and package are cleared before the selected model is stored in
                        // the pending list, so only the model and purchase.b() are persisted.
                        buyCoinModel.setPurchase(null);
                        buyCoinModel.setaPackage(null);
                        buyCoinModel.setPurchaseTime(purchase.b());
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

    private void removeVerify(com.android.billingclient.api.Purchase item){
        List<VerifyPurchaseModel> verifyList = Hawk.get("PURCHASE_NOT_SERVER_VERIFY", new ArrayList<>());
        for(int i=0;i<verifyList.size();i++) {
            if(verifyList.get(i).getOrderId().equals(item.c.optString("orderId"))) {
                verifyList.remove(i);
            }
        }
        Hawk.put("PURCHASE_NOT_SERVER_VERIFY", verifyList);
    }

    private void onSkuDetailsFetched(Context context, BillingResult billingResult, List<ProductDetails> productList) {
        int responseCode = billingResult.a;
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            ((CoinPurchasePresenter)billingListener).activity.runOnUiThread(new ProductListUpdater(((CoinPurchasePresenter)billingListener), productList));
        } else if (retryCount >= TOTAL_RETRY) {
            ((CoinPurchasePresenter)billingListener).showError(context.getString(R.string.purchase_message_query_list));
        }
    }

    private void onPurchasesQueried(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        if (billingResult.a == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchases){
                if (purchase.a() == Purchase.PurchaseState.PURCHASED) {
                    Set<String> purchaseSet = PreferencesUtility.getPrefPendingPurchaseSet(context);
                    if (purchaseSet != null && purchaseSet.contains(purchase.c())) {
                        purchaseSet.remove(purchase.c());
                        PreferencesUtility.setPrefPendingPurchaseSet(context, purchaseSet);
                        FirebaseUtility.shared.addEvent(context, "pending_payment_succeed");
                    }
                    handlePurchase(purchase);
                } else if (purchase.a() == Purchase.PurchaseState.PENDING) {
                    Set<String> purchaseSet = PreferencesUtility.getPrefPendingPurchaseSet(context);
                    if (purchaseSet == null) {
                        purchaseSet = new HashSet<>();
                    }
                    purchaseSet.add(purchase.c());
                    PreferencesUtility.setPrefPendingPurchaseSet(context, purchaseSet);
                    FirebaseUtility.shared.addEvent(context, "pending_payment");
                }
            }
        }
    }

    public void endConnection() {
        if (billingClient != null) {

            BillingClientImpl cc = (BillingClientImpl) billingClient;
            try {
                cc.d.a();
                if (cc.g != null) {
                    z zVar = cc.g;
                    synchronized (zVar.a) {
                        zVar.c = null;
                        zVar.b = true;
                    }
                }
                if (cc.g != null && cc.f != null) {
                    zzb.zzn("BillingClient", "Unbinding from service.");
                    cc.e.unbindService(cc.g);
                    cc.g = null;
                }
                cc.f = null;
                if (cc.r != null) {
                    cc.r.shutdownNow();
                    cc.r = null;
                }
            } catch (Exception e) {
                zzb.zzp("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                cc.a = 3;
            }
            // After this, every method that checks billingClient returns early. setupBillingClient
            // must be called again to use billing.
            billingClient = null;
        }
    }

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

        // The client starts connecting as soon as it is built, so the constructor connects
        // immediately.
        billingClient = new BillingClientImpl(true, context, this);
        billingClient.c(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // Callbacks that arrive after the context is no longer valid are dropped, and
                // isSetup is not updated.
                if(!ProjectUtility.isValidContext(context)) {
                    return;
                }
                if (billingResult.a ==  BillingClient.BillingResponseCode.OK) {
                    // postValue is used because this callback need not run on the main thread.
                    // Observers receive the value on the main thread.
                    isSetup.postValue(true);
                } else {
                    // Setup failures are silent until the retry budget is spent. Before that, only
                    // isSetup turns false.
                    if (retryCount >= TOTAL_RETRY ) {
                        ((CoinPurchasePresenter)billingListener).showError(context.getString(R.string.purchase_message_connection_with_google_play));
                    }
                    isSetup.postValue(false);
                }
            }
            @Override
            public void onBillingServiceDisconnected() {

                if (!ProjectUtility.isValidContext(context)) return;

                if (billingClient != null && context != null && !((Activity) context).isFinishing()) {
                    // retryCount is only ever incremented in this class. A reconnect is attempted
                    // while the count is below TOTAL_RETRY, so there are 9 reconnects, and the
                    // 10th disconnect shows the error instead.
                    retryCount++;
                    if (retryCount < TOTAL_RETRY) {
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                         // Reconnects with the same listener, so later disconnects keep counting
                         // against the same retryCount.
                         billingClient.c(this);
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
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {

                    List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                    // Every id is queried as INAPP. A null id throws inside onChanged.
                    for (int i=0; i<productIds.size(); i++) {
                        QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
                        productBuilder.a = productIds.get(i);
                        productBuilder.b = BillingClient.ProductType.INAPP;
                        if (productBuilder.a == null) {
                            throw new IllegalArgumentException("Product id must be provided.");
                        }
                        productList.add(new QueryProductDetailsParams.Product(productBuilder));
                    }

                    QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
                    // An empty productIds list throws here, on the observer's thread, not in
                    // getProduct.
                    if (productList.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // All queried products must share one product type
                    boolean hasInApp = false;
                    boolean hasSubs = false;
                    for (QueryProductDetailsParams.Product product : productList) {
                        hasInApp |= product.b.equals("inapp");
                        hasSubs |= product.b.equals("subs");
                    }
                    if (hasInApp && hasSubs) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    paramsBuilder.a = zzu.zzk(productList);
                    QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(paramsBuilder);

                    // Product details are requested before owned purchases, so the list can update
                    // while purchases are still being checked.
                    querySkuDetails(context,queryProductDetailsParams);

                    // firstTimeControl makes queryPurchaseAsync run only on the first true value
                    // this instance sees. Product details are re-queried on every true value, but
                    // owned purchases are checked once.
                    if (!firstTimeControl) {
                        firstTimeControl = true;
                    } else return;

                    queryPurchaseAsync();

                }
            }
        };
        // LiveData sends the current value to a new observer once it becomes active. If setup
        // already finished, the product query starts at once. Each getProduct call adds another
        // observer on the same lifecycle owner.
        isSetup.observe(lifecycleOwner, observer);
    }



    /**
     * Query product list
     * @param queryProductDetailsParams query list
     */
    private void querySkuDetails(Context context,QueryProductDetailsParams queryProductDetailsParams) {

        if (billingClient != null) {
            ProductDetailsResponseListener productDetailsResponseListener =
                    (billingResult, productDetailsList) -> onSkuDetailsFetched(context, billingResult, productDetailsList);
            BillingClientImpl cc = (BillingClientImpl) billingClient;

            // On every early exit, the listener is still called with an empty list, never null.
            // onSkuDetailsFetched always gets a list.
            if (!cc.b()) {
                productDetailsResponseListener.a(b0.h, new ArrayList<>());
                return;
            }
            if (!cc.o) {
                zzb.zzo("BillingClient", "Querying product details is not supported.");
                productDetailsResponseListener.a(b0.n, new ArrayList<>());
                return;
            }

            // The query gets a 30000 ms timeout handled by j0. If scheduling returns null, the
            // listener receives cc.f() instead.
            if (cc.h(new v(cc, queryProductDetailsParams, productDetailsResponseListener, 1), 30000L, new j0(productDetailsResponseListener, 0),
                    cc.d()) == null) {
                productDetailsResponseListener.a(cc.f(), new ArrayList<>());
            }
        }
    }

    /**
     * Launch purchase flow with product detail
     * @param activity Activity
     * @param productDetail ProductDetail
     */
    public void purchaseProduct(Activity activity, ProductDetails productDetail) {

        // Missing input or a torn-down client returns silently, without calling showError.
        if (billingClient == null || productDetail == null || activity == null) return;

        // Build the flow params for the single product
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
        productDetailsParamsBuilder.a = productDetail;
        // Without productDetail.a(), builder.b stays null and reaches the offerToken check below
        // as null.
        if (productDetail.a() != null) {
            productDetailsParamsBuilder.b = productDetail.a().c;
        }
        zzm.zzc(productDetailsParamsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
        zzm.zzc(productDetailsParamsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
        BillingFlowParams.ProductDetailsParams productDetailsParams = new BillingFlowParams.ProductDetailsParams(productDetailsParamsBuilder);

        productDetailsParamsList.add(productDetailsParams);
        ArrayList<BillingFlowParams.ProductDetailsParams> paramsListCopy = new ArrayList<>(productDetailsParamsList);
        boolean hasProducts = !paramsListCopy.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        BillingFlowParams.ProductDetailsParams firstParams = paramsListCopy.get(0);
        for (int i = 0; i < paramsListCopy.size(); i++) {
            BillingFlowParams.ProductDetailsParams item = paramsListCopy.get(i);
            if (item == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            // The first entry's type is the reference. play_pass_subs entries are exempt from both
            // the type rule and the package rule.
            if (i != 0 && !item.a.d.equals(firstParams.a.d) && !item.a.d.equals("play_pass_subs")) {
                throw new IllegalArgumentException("All products should have same ProductType.");
            }
        }
        String packageName = firstParams.a.b();
        for (BillingFlowParams.ProductDetailsParams item : paramsListCopy) {
            if (!firstParams.a.d.equals("play_pass_subs") && !item.a.d.equals("play_pass_subs") && !packageName.equals(item.a.b())) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        BillingFlowParams billingFlowParams = new BillingFlowParams();
        // A non-empty package name sets flag a. That makes isOfferChange true below, so the flow
        // then also needs cc.j.
        billingFlowParams.a = hasProducts && !paramsListCopy.get(0).a.b().isEmpty();
        billingFlowParams.b = null;
        billingFlowParams.c = null;
        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalTransaction) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParams = new BillingFlowParams.SubscriptionUpdateParams();
        subscriptionUpdateParams.a = null;
        subscriptionUpdateParams.b = 0;
        billingFlowParams.d = subscriptionUpdateParams;
        billingFlowParams.f = new ArrayList<>();
        billingFlowParams.g = false;
        billingFlowParams.e = zzu.zzk(paramsListCopy);

        BillingClientImpl cc = (BillingClientImpl) billingClient;
        BillingResult responseCode;
        String sku, skuType;
        // Failures in this method are reported only through cc.e. The caller gets no return value.
        if (!cc.b()) {
            responseCode = b0.h;
            cc.e(responseCode);
            return;
        }

        BillingFlowParams params = billingFlowParams;
        ArrayList<com.android.billingclient.api.SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.addAll(params.f);
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList1 = params.e;

        SkuDetails skuDetails = (SkuDetails)zzz.zza(skuDetailsList, null);
        BillingFlowParams.ProductDetailsParams firstProductDetailsParams =
                (BillingFlowParams.ProductDetailsParams) zzz.zza(productDetailsParamsList1, null);

        if (skuDetails != null) {
            throw new NullPointerException();
        }
        sku = firstProductDetailsParams.a.c_3;
        skuType = firstProductDetailsParams.a.d;
        if (skuType.equals("subs") && !cc.h) {
            zzb.zzo("BillingClient", "Current client doesn't support subscriptions.");
            responseCode = b0.j;
            cc.e(responseCode);
            return;
        }

        // d.b is set to 0 above, and b and c are null, so this part of the check stays false for
        // flows built here.
        boolean isSubscriptionUpdate = params.b != null || params.c != null || (params.d.b != 0);

        boolean isOfferChange = params.a || params.g;
        boolean containsParams = isSubscriptionUpdate || isOfferChange;
        if (containsParams && !cc.j) {
            zzb.zzo("BillingClient", "Current client doesn't support extra params for buy intent.");
            responseCode = b0.e;
            cc.e(responseCode);
            return;
        }

        // The multi-item check counts skuDetailsList, not the ProductDetails list.
        if (skuDetailsList.size() > 1 && !cc.n) {
            zzb.zzo("BillingClient", "Current client doesn't support multi-item purchases.");
            responseCode = b0.l;
            cc.e(responseCode);
            return;
        }

        if (!productDetailsParamsList1.isEmpty() && !cc.o) {
            zzb.zzo("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            responseCode = b0.n;
            cc.e(responseCode);
            return;
        }

        responseCode = b0.g;
        Future future;
        if (!cc.j) {
            // Without cc.j, only sku and skuType reach the request. The extra bundle is never
            // built.
            future = cc.h(new u(cc, sku, skuType, 1), 5000L, (Runnable)null, cc.c);
        } else {
            Bundle extraParams = zzb.zzf(params, cc.k, cc.p, cc.q, cc.b);
            if (!skuDetailsList.isEmpty()) {
                ArrayList<String> serializedDetails = new ArrayList<>();
                Iterator detailsIterator = skuDetailsList.iterator();
                // Sku details are never set here, so any entry is unsupported
                if (detailsIterator.hasNext()) {
                    Objects.requireNonNull((SkuDetails) detailsIterator.next());
                    throw new NullPointerException();
                }

                if (!serializedDetails.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", serializedDetails);
                }

                if (skuDetailsList.size() > 1) {
                    ArrayList<String> remainingSkuIds = new ArrayList<>(skuDetailsList.size() - 1);
                    ArrayList<String> remainingSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);

                    int skuListSize = skuDetailsList.size();
                    if (1 < skuListSize) {
                        Objects.requireNonNull((SkuDetails) skuDetailsList.get(1));
                        throw new NullPointerException();
                    }

                    extraParams.putStringArrayList("additionalSkus", remainingSkuIds);
                    extraParams.putStringArrayList("additionalSkuTypes", remainingSkuTypes);
                }
            } else {
                // Capacity is size minus one because the first product is sent as sku. With one
                // product, the capacity is 0 and the additional lists stay empty.
                ArrayList<String> remainingSkuIds = new ArrayList<>(productDetailsParamsList1.size() - 1);
                ArrayList<String> remainingSkuTypess = new ArrayList<>(productDetailsParamsList1.size() - 1);
                ArrayList<String> serializedDetails = new ArrayList<>();
                ArrayList<String> offerIds = new ArrayList<>();

                for(int i = 0; i < productDetailsParamsList1.size(); ++i) {
                    BillingFlowParams.ProductDetailsParams productDetailsParamsObj = productDetailsParamsList1.get(i);
                    ProductDetails productDetailsObj = productDetailsParamsObj.a;
                    if (!productDetailsObj.f.isEmpty()) {
                        // Only non-empty detail strings are forwarded. An empty list omits the
                        // skuDetailsTokens key entirely.
                        serializedDetails.add(productDetailsObj.f);
                    }

                    // One offer token is added per product, including the first, so offerIds has
                    // as many entries as productDetailsParamsList1.
                    offerIds.add(productDetailsParamsObj.b);
                    if (i > 0) {
                        remainingSkuIds.add(productDetailsParamsList1.get(i).a.c_3);
                        remainingSkuTypess.add(productDetailsParamsList1.get(i).a.d);
                    }
                }

                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIds);
                if (!serializedDetails.isEmpty()) {
                    extraParams.putStringArrayList("skuDetailsTokens", serializedDetails);
                }

                if (!remainingSkuIds.isEmpty()) {
                    extraParams.putStringArrayList("additionalSkus", remainingSkuIds);
                    extraParams.putStringArrayList("additionalSkuTypes", remainingSkuTypess);
                }
            }

            // The offer-token key is always present on this branch, so a client without cc.l stops
            // here with b0.m.
            if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !cc.l) {
                responseCode = b0.m;
                cc.e(responseCode);
                return;
            }

            if (skuDetails != null) {
                throw new NullPointerException();
            }

            boolean isPacked = false;
            // isPacked only records that a package name was sent. It feeds the choice of
            // billingFlowInput below.
            if (!TextUtils.isEmpty(firstProductDetailsParams.a.b())) {
                extraParams.putString("skuPackageName", firstProductDetailsParams.a.b());
                isPacked = true;
            }

            if (!TextUtils.isEmpty((String)null)) {
                extraParams.putString("accountName", (String)null);
            }

            Intent intent = activity.getIntent();
            if (intent == null) {
                zzb.zzo("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                extraParams.putString("proxyPackage", proxyPackage);

                try {
                    String proxyPackageVersion = cc.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName;
                    extraParams.putString("proxyPackageVersion", proxyPackageVersion);
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    // A proxy package that is not installed is still forwarded, with this literal
                    // as its version.
                    extraParams.putString("proxyPackageVersion", "package not found");
                }
            }

            int billingFlowInput;
            if (cc.o && !productDetailsParamsList1.isEmpty()) {
                billingFlowInput = 17;
            } else if (cc.m && isPacked) {
                billingFlowInput = 15;
            } else if (cc.k) {
                billingFlowInput = 9;
            } else {
                billingFlowInput = 6;
            }

            future = cc.h(new q(cc, billingFlowInput, sku, skuType, params, extraParams), 5000L, (Runnable)null, cc.c);
        }

        try {
            // The wait is bounded to 5000 ms, matching the scheduling timeout.
            Bundle buyIntentBundle = (Bundle)future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCodex = zzb.zzb(buyIntentBundle, "BillingClient");
            String debugMessage = zzb.zzk(buyIntentBundle, "BillingClient");
            // A non-zero code in the bundle is passed on with its debug message, and no activity
            // is started.
            if (responseCodex != 0) {
                zzb.zzo("BillingClient", "Unable to buy item, Error response code: " + responseCodex);
                responseCode = new BillingResult();
                responseCode.a = responseCodex;
                responseCode.b = debugMessage;
                cc.e(responseCode);
                return;
            }

            Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
            PendingIntent pendingIntent = (PendingIntent)buyIntentBundle.getParcelable("BUY_INTENT");
            intent2.putExtra("BUY_INTENT", pendingIntent);
            // The buy PendingIntent is handed to ProxyBillingActivity, started from the given
            // activity.
            activity.startActivity(intent2);
        } catch (CancellationException | TimeoutException timeoutException) {
            zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", timeoutException);
            // Timeout or cancellation reports b0.i. Any other exception reports b0.h.
            responseCode = b0.i;
            cc.e(responseCode);
        } catch (Exception exception) {
            zzb.zzp("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
            responseCode = b0.h;
            cc.e(responseCode);
        }

    }

    /**
     * Consume purchase after purchase operation is completed
     */
    public void purchaseConsume(@NonNull Purchase purchaseItem, boolean isConsumeItem) {

        // An unready client makes this return silently, so onPurchaseConsumed is never called and
        // isConsumeItem has no effect.
        if (purchaseItem == null || billingClient == null || !billingClient.b()) return;

        String purchaseToken = purchaseItem.c();

        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        ConsumeParams consumeParams = new ConsumeParams();
        consumeParams.a = purchaseToken;

        // isConsumeItem and the original purchase are captured so the result handler can tell coin
        // consumption apart from other consumes.
        ConsumeResponseListener listener = (BillingResult billingResult, String outToken) ->
                onPurchaseConsumed(isConsumeItem, purchaseItem, billingResult, outToken);

        billingClient.a(consumeParams, listener);
    }

    /**
     * Check purchases
     */
    private void queryPurchaseAsync() {

        PurchasesResponseListener purchasesResponseListener = this::onPurchasesQueried;
        // There is no null check here. This runs only from the setup observer, after isSetup
        // became true.
        BillingClientImpl cc = (BillingClientImpl) billingClient;
        if (!cc.b()) {
            purchasesResponseListener.a(b0.h, zzu.zzl());
        } else if (TextUtils.isEmpty(BillingClient.ProductType.INAPP)) {
            zzb.zzo("BillingClient", "Please provide a valid product type.");
            purchasesResponseListener.a(b0.d, zzu.zzl());
        } else if (cc.h(new u(cc, BillingClient.ProductType.INAPP, purchasesResponseListener, 0), 30000L,
                new r(purchasesResponseListener, 0), cc.d()) == null) {
            purchasesResponseListener.a(cc.f(), zzu.zzl());
        }
    }

    /**
     * Consume products found in the purchase history
     */
    public void checkPurchaseHistory() {

        if (billingClient == null) return;

        PurchaseHistoryResponseListener purchaseHistoryResponseListener = this::onPurchaseHistoryFetched;
        BillingClientImpl cc = (BillingClientImpl) billingClient;
        if (!cc.b()) {
            // Failure paths pass a null list. onPurchaseHistoryFetched skips a null list.
            purchaseHistoryResponseListener.d(b0.h, null);
        } else if (cc.h(new v(cc, BillingClient.ProductType.INAPP, purchaseHistoryResponseListener, 0), 30000L,
                new r(purchaseHistoryResponseListener, 1), cc.d()) == null) {
            purchaseHistoryResponseListener.d(cc.f(), null);
        }
    }
}
