/*
 * Bottom sheet that offers one coin package, found through host.findBuyCoin, and starts its
 * purchase when the card is tapped. onCreateView fills in the prices and picks one of two sets of
 * texts and images by the follower count stored in Hawk, or dismisses when no package comes back.
 * onCreateDialog colors the navigation bar area and opens the sheet expanded on newer Android
 * versions. Purchase progress and outcome come back as IAPMessageBottomDialog events, received
 * only between onStart and onStop, which toggle the progress view, enable the card again or close
 * the sheet.
 */
package com.report.app.ui.dialog;

import android.app.Dialog;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.orhanobut.hawk.Hawk;
import com.report.app.controller.BaseBottomSheetFragment;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.IAPMessageBottomDialog;
import com.report.app.model.IAPType;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePacketBottomSheetFragment extends BaseBottomSheetFragment {

    @BindView(R.id.progressBar)
    public View progressBar;
    @BindView(R.id.fragment_live_packet_bottom_sheet_txt_line)
    public TextView txtPriceLine;
    @BindView(R.id.fragment_live_packet_bottom_sheet_txt_how_coin)
    public TextView txtPrice;
    @BindView(R.id.fragment_live_packet_bottom_sheet_discount_txt)
    public TextView txtDiscount;
    @BindView(R.id.fragment_live_packet_bottom_sheet_txt_title)
    public TextView txtTitle;
    @BindView(R.id.fragment_live_packet_bottom_sheet_txt_detail)
    public TextView txtDetail;
    @BindView(R.id.fragment_live_packet_bottom_sheet_card_txt_title)
    public TextView txtCardTitle;
    @BindView(R.id.fragment_live_packet_bottom_sheet_card_txt_detail)
    public TextView txtCardDetail;
    @BindView(R.id.fragment_live_packet_bottom_sheet_img_logo)
    public ImageView imgLogo;
    @BindView(R.id.fragment_live_packet_bottom_sheet_bg_card)
    public CardView btnCard;
    /**
     * Set in onCreateView; when it is null the sheet is dismissed there.
     */
    public BuyCoinModel buyCoinModel;

    /**
     * The card is disabled first so a second tap can't start a second purchase, and an IAP event
     * enables it again. preparePurchase always runs; the model then gets this sheet's IAP type,
     * the FOLLOWER buy type and a coin count of 0 before purchaseCoins.
     */
    @OnClick(R.id.fragment_live_packet_bottom_sheet_bg_card)
    public void onClickCard() {
        btnCard.setEnabled(false);
        host.preparePurchase();
        if (buyCoinModel != null) {
            buyCoinModel.setIapType(IAPType.LIVE_PACKET_BOTTOM_SHEET);
            buyCoinModel.setBuyCoinType(BuyCoinType.FOLLOWER);
            buyCoinModel.setCoinCount(0);
            host.purchaseCoins(buyCoinModel);
        }
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The background change and the forced expansion run only on API 27 (O_MR1) and above;
        // older versions keep the default dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Two layers: a transparent one over the whole window and a rectangle (shape 0) in
                // colorPrimaryDark.
                GradientDrawable transparentLayer = new GradientDrawable();
                GradientDrawable navigationBarLayer = new GradientDrawable();
                navigationBarLayer.setShape(0);
                navigationBarLayer.setColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                Drawable[] layers = new Drawable[]{transparentLayer, navigationBarLayer};
                LayerDrawable background = new LayerDrawable(layers);
                // Always true here, since the outer check needs API 27; setLayerInsetTop itself
                // needs API 23. With heightPixels 2000, for example, the colored layer's top edge
                // sits 2000 px down.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Push the colored layer below the screen so it only fills the navigation bar area
                    background.setLayerInsetTop(1, metrics.heightPixels);
                }

                window.setBackgroundDrawable(background);
            }

            // Casts to BottomSheetDialog, so the base class must return one here; the view lookup
            // may still give null, which is checked.
            FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of
                // peeking.
                behavior.setState(3);
            }
        }

        return dialog;
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_packet_bottom_sheet, container, false);
        ButterKnife.bind(this, view);
        // The literal 60 is passed through unchanged; a null result goes to the else branch, which
        // dismisses the sheet.
        buyCoinModel = host.findBuyCoin("com.lanralix.reports.2500coin",60);
        if (buyCoinModel != null) {
            txtPriceLine.setText(buyCoinModel.getLineMoney());
            txtDiscount.setText(buyCoinModel.getDiscountPercent());
            txtPrice.setText(buyCoinModel.getMoney());
            // The follower count is read from Hawk with a default of 0, so a user with no stored
            // count gets the under-1000 texts; exactly 1000 takes the else branch.
            if (Hawk.get("USER_LOGIN_FOLLOWER_COUNT", 0) < 1000) {
                txtTitle.setText(activity.getString(R.string.txt_got_live_on_tiktok_follower_down));
                txtDetail.setText(activity.getString(R.string.txt_fragment_live_packet_detail_follower_down));
                txtCardTitle.setText(activity.getString(R.string.txt_live_pass_follower_down));
                txtCardDetail.setText(activity.getString(R.string.txt_live_pass_detail_follower_down));
                // Glide loads a drawable resource by its numeric id.
                Glide.with(activity).load(2131231338).into(imgLogo);
            } else {
                txtTitle.setText(activity.getString(R.string.txt_got_live_on_tiktok_follower_up));
                txtDetail.setText(activity.getString(R.string.txt_fragment_live_packet_detail_follower_up));
                txtCardTitle.setText(activity.getString(R.string.txt_live_pass_follower_up));
                txtCardDetail.setText(activity.getString(R.string.txt_live_pass_detail_follower_up));
                Glide.with(activity).load(2131231339).into(imgLogo);
            }
        } else {
           // Dismisses but still returns the inflated view.
           dismiss();
        }
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(this.getContext(), "LivePacketBottomSheetPage");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events reach this sheet only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Same message handling as LimitedOfferFragment, except that closing calls dismiss directly
     * instead of going through a started check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendIAPMessage(IAPMessageBottomDialog dialogMessage) {
        if (this.isAdded() && this.getActivity() != null && this.getContext() != null && !this.isDetached() && dialogMessage != null) {
            String message = dialogMessage.getMessage();
            Objects.requireNonNull(message);
            switch (message) {
                case "payment_pending":
                    this.hideProgress();
                    this.dismiss();
                    return;
                case "success_purchase":
                    this.hideProgress();
                    this.dismiss();
                    return;
                case "hideProgress":
                    this.hideProgress();
                    this.btnCard.setEnabled(true);
                    return;
                case "cancel":
                    this.hideProgress();
                    this.btnCard.setEnabled(true);
                    return;
                case "showProgress":
                    this.progressBar.setVisibility(View.VISIBLE);
                    return;
                default:
            }
        }
    }

    /**
     * Adds the fragment through a single committed transaction; an IllegalStateException from
     * commit, such as after state is saved, is swallowed.
     */
    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException exception) {
        }

    }

    @Override
    public final int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }

    /**
     * Used by every IAP event except showProgress.
     */
    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
