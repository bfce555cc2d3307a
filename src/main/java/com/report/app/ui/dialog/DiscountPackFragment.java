/*
 * Shows a discounted coin pack built from a BuyCoinModel, which the caller must assign to
 * coinModel before the view is created; without it the dialog dismisses itself. onCreateView
 * raises the model's coin count through a fixed table, works out a discount percent against a
 * stored base price and fills the texts. Tapping the claim button disables it and starts a
 * purchase. Purchase progress then arrives as IAPMessageBottomDialog events on the EventBus,
 * received only between onStart and onStop, and these hide the spinner, re-enable the button or
 * close the dialog.
 */
package com.report.app.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.report.app.controller.BaseDialogFragment;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.IAPMessageBottomDialog;
import com.report.app.model.IAPType;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountPackFragment extends BaseDialogFragment {


    @BindView(R.id.fragment_discount_coins_detail)
    public TextView txtDesc;
    @BindView(R.id.fragment_discount_txt_off)
    public TextView txtOff;
    @BindView(R.id.fragment_discount_txt_price)
    public TextView txtPrice;
    @BindView(R.id.fragment_discount_coin_txt)
    public TextView txtCoin;
    @BindView(R.id.fragment_discount_coin_txt_line)
    public TextView txtLineCoin;
    @BindView(R.id.fragment_discount_coins_btn)
    public Button btnCard;
    @BindView(R.id.progressBar)
    public View progressBar;
    /**
     * Must be set before onCreateView runs; the fragment rewrites its coin count, discount text,
     * buy type and IAP type in place.
     */
    public BuyCoinModel coinModel;
    /**
     * Coin count the model had before the table in onCreateView raised it; shown in txtLineCoin
     * next to the raised count.
     */
    public int originalCoinCount=0;



    @OnClick(R.id.fragment_discount_coins_btn)
    public void onClickClaimOffer() {
        if (coinModel != null) {
            // Stays disabled until a cancel or hideProgress event turns it back on, so further
            // taps cannot start a second purchase meanwhile.
            btnCard.setEnabled(false);
            purchaseCoins(coinModel);  // parent dialog
        }
    }

    @Override
    public int getTheme() {
        return R.style.PreviewDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_FRAME;
        setStyle(style, 0);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_discount_pack, container, false);
        ButterKnife.bind(this, rootView);

        // Clears the window background to transparent first. On API 23 and above that is replaced
        // below by a layered drawable, while older versions keep the transparent one.
        if (getDialog() != null && getDialog().getWindow()!=null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            getDialog().getWindow().setBackgroundDrawable(colorDrawable);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getDialog().getWindow();
                if(window != null) {

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    // Layer 0 is an empty GradientDrawable and layer 1 a colorPrimaryDark
                    // rectangle. The inset below moves layer 1's top edge down by the full display
                    // height, so the colour lies only below that line.
                    Drawable[] layers = new Drawable[2];
                    layers[0] = new GradientDrawable();

                    GradientDrawable actionBarColor = new GradientDrawable();
                    actionBarColor.setShape(GradientDrawable.RECTANGLE);
                    int primaryColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark);
                    actionBarColor.setColor(primaryColor);
                    layers[1] = actionBarColor;

                    LayerDrawable windowBackground = new LayerDrawable(layers);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        windowBackground.setLayerInsetTop(1, displayMetrics.heightPixels);
                    }

                    window.setBackgroundDrawable(windowBackground);
                }
            }
        }
        // Order matters here: originalCoinCount is read before the table rewrites the count. The
        // Hawk flag is stored as false each time a model is present.
        if (coinModel != null) {
            Hawk.put("SHOW_DISCOUNT_PACK",false);
            originalCoinCount = coinModel.getCoinCount();
            // The stored value is divided by 1,000,000 like the micros price, and in the formula
            // below it acts as the price of 50 coins.
            float pricePerCoin = Hawk.get("PACKAGE_ONE_PRICE",0L)/1000000f;
            txtDesc.setText(getString(R.string.txt_discount_pack_detail,getString(com.onesignal.R.string.app_name)));
            // Fixed upgrade table: for example, 50 becomes 130 and 1000 becomes 1500, and any
            // other count is left as is. No result is itself a key, so running this again on the
            // same model keeps the count, but originalCoinCount would then take the raised value.
            int skuLimit = coinModel.getCoinCount();
            if (skuLimit == 50) {
                coinModel.setCoinCount(130);
            } else if (skuLimit == 160) {
                coinModel.setCoinCount(300);
            } else if (skuLimit == 275) {
                coinModel.setCoinCount(512);
            } else if (skuLimit == 475) {
                coinModel.setCoinCount(700);
            } else if (skuLimit == 1000) {
                coinModel.setCoinCount(1500);
            } else if (skuLimit == 2500) {
                coinModel.setCoinCount(3250);
            } else if (skuLimit == 4000) {
                coinModel.setCoinCount(5000);
            }
            // Expected price of the raised count at the stored 50-coin rate.
            float actualPrice = pricePerCoin * coinModel.getCoinCount() / 50f;
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setMinimumFractionDigits(2);
            decimalFormat.setMaximumFractionDigits(2);
            // Worked example: a stored 990000 gives 0.99, so 130 coins are worth 0.99 × 130 / 50 =
            // 2.574. A model price of 1990000 micros gives 1.99, and (1.99 − 2.574) / 2.574 × 100
            // ≈ −22.69. The int cast truncates this to −22 before the sign flip, which yields 22.
            int diff = (int)(((coinModel.getPriceAmountMicros()/1000000f - actualPrice)/actualPrice)*100)*-1;
            coinModel.setDiscountPercent(getString(R.string.txt_off_percent,getString(R.string.percent,diff)));
            // Tags the model as a COIN buy of type DISCOUNT_PACK before onClickClaimOffer passes
            // it to purchaseCoins.
            coinModel.setBuyCoinType(BuyCoinType.COIN);
            coinModel.setIapType(IAPType.DISCOUNT_PACK);
            txtCoin.setText(getString(R.string.txt_coins_dyn,coinModel.getCoinCount()));
            txtLineCoin.setText(getString(R.string.txt_coins_dyn,originalCoinCount));
            txtOff.setText(coinModel.getDiscountPercent());
            txtPrice.setText(coinModel.getMoney());
        }else {
            // With no model there is nothing to offer, so the dialog closes; the inflated view is
            // still returned.
            dismiss();
        }
        return rootView;
    }

    @OnClick(R.id.fragment_discount_coins_cancel)
    public void onClickCancel() {
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();

        FirebaseUtility.shared.setScreenName(activity, "DiscountPackPage");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so purchase events reach sendIAPMessage only while the
        // dialog is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendIAPMessage(IAPMessageBottomDialog message) {
        // Events are ignored once the fragment is detached or has no activity, since the handlers
        // touch its views and dismiss it. Message strings not listed below fall through the switch
        // with no effect.
        if(isAdded() && getActivity()!= null && activity!=null && !isDetached() && message != null) {
            switch (message.getMessage()) {
                // Both cancel and hideProgress undo the disabling done in onClickClaimOffer, so
                // the offer can be claimed again.
                case "cancel":
                    hideProgress();
                    btnCard.setEnabled(true);
                    break;
                case "hideProgress":
                    hideProgress();
                    btnCard.setEnabled(true);
                    break;
                case "showProgress":
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                // A completed purchase and a pending payment both close the dialog.
                case "success_purchase":
                    hideProgress();
                    dismiss();
                    break;
                case "payment_pending":
                    hideProgress();
                    dismiss();
                    break;
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Shows the dialog only when no fragment with this tag is in the manager, so repeated
            // calls do not stack dialogs. An IllegalStateException, such as the one thrown once
            // the manager has saved its state, is swallowed and nothing is shown.
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment == null) {
                super.show(manager, tag);
            }
        } catch (IllegalStateException ignored) {
        }
    }

}
