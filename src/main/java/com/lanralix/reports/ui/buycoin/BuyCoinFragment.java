/*
 * Shows the coin-purchase page. onViewCreated shows the progress bar and asks PurchaseManager to
 * load products through a ProductsCallback bound to this fragment. It also re-submits each payment
 * stored under FAILURE_PAYMENT for server verification. A purchase request arrives through
 * purchaseCoins, which shows the shared loader and hands the chosen package to PurchaseManager
 * with a PurchaseCallback. The static helpers turn a billing package price into a float, and scale
 * a price by a coin count into a two-decimal string.
 */
package com.lanralix.reports.ui.buycoin;

import callbacks.FailedPaymentCallback;
import callbacks.ProductsCallback;
import callbacks.PurchaseCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.adapter.BuyCoinAdapter;
import com.lanralix.reports.model.BuyCoinModel;
import com.lanralix.reports.model.server.PaymentModel;

import api.ApiClient;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import base.BaseFragment;
import base.PurchaseListener;

import billing.PurchaseManager;

public class BuyCoinFragment extends BaseFragment implements PurchaseListener {

    public BuyCoinAdapter adapter;

    @BindView(R.id.rcyBuyCoin)
    public RecyclerView rcyBuyCoin;

    @BindView(R.id.progressBar)
    public LinearLayout progressBar;

    public static final int DEFAULT_INDEX = 0;

    public String pendingKey;

    /**
     * Scales price by coinCount / 50 and always prints exactly two fraction digits with the
     * default locale symbols. For example, price 4.99 and 100 coins give 4.99 * 100 / 50 = 9.98,
     * formatted "9.98".
     */
    public static String formatPrice(BuyCoinFragment fragment, int coinCount, float price) {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setMaximumFractionDigits(2);
        return decimalFormat.format(price * coinCount / 50.0F);
    }

    public static float getPackagePrice(BuyCoinFragment fragment, com.revenuecat.purchases.Package aPackage) {
        // Price comes in micros; round it to two decimals and read it back with the device locale.
        float price = aPackage.getProduct().getPriceAmountMicros() / 1E06F;
        // "#.##" keeps at most two decimals and uses the default locale separator, which is why
        // the parse below uses the same locale. For example, 4,990,000 micros gives 4.99,
        // formatted "4.99" and parsed back to 4.99; a parse failure yields 0.
        String formatted = new DecimalFormat("#.##").format(price);
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        float parsedPrice;
        try {
            parsedPrice = numberFormat.parse(formatted).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
            parsedPrice = 0.0F;
        }
        return parsedPrice;
    }

    @Override
    public void purchaseCoins(BuyCoinModel model) {
        // Models flagged as ads start no purchase here, and the loader stays hidden.
        if (!model.isAds()) {

            loader.show();

            PurchaseManager.getInstance().purchase(activity, model.getaPackage(), new PurchaseCallback(this, model));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_buy_coin, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar(getString(R.string.txt_buy_coins), true, true, false, false, true);
    }


    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        progressBar.setVisibility(View.VISIBLE);

        PurchaseManager.getInstance().loadProducts(new ProductsCallback(this));

        // The Hawk default makes a missing key read as an empty list, so the loop and the
        // write-back are skipped.
        List<PaymentModel> paymentModels = Hawk.get("FAILURE_PAYMENT", new ArrayList<>());
        if (paymentModels != null && paymentModels.size() > 0) {
            for (int i = 0; i < paymentModels.size(); i++) {
                final PaymentModel paymentModel = paymentModels.get(i);
                ApiClient.getPaymentService().verifyPayment(paymentModel)
                        .subscribe(new FailedPaymentCallback(this, paymentModel));
            }

            // The stored list is emptied and saved right after the requests are issued, not after
            // they answer, so a stored payment is re-sent only on the first view creation after it
            // was stored.
            paymentModels.clear();

            Hawk.put("FAILURE_PAYMENT", paymentModels);
        }
    }


    /**
     * Reverses the VISIBLE state that onViewCreated sets before products load.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

}
