/*
 * A bottom sheet that offers one coin pack when the user lacks coins, and starts its purchase.
 * newInstance keeps the title, message and pack key in fields. onCreateView binds the views, asks
 * the host for the pack and fills the card, or dismisses the sheet if none is found. A tap on the
 * card sets the purchase type and hands the pack to the host. Purchase-state messages then come
 * back over EventBus between onStart and onStop, and drive the spinner, the card's enabled state
 * and dismissal.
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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

public class NotEnoughCoinsBottomSheetFragment extends BaseBottomSheetFragment {


    /**
     * Key passed to host.findBuyCoin with page 0 in onCreateView to pick the pack shown on the
     * card.
     */
    public String coinKey;
    /**
     * These view fields are assigned by the generated binding when onCreateView calls
     * ButterKnife.bind, and they stay null before that.
     */
    @BindView(R.id.fragment_not_enough_coins_card_layout_txt_line)
    public TextView txtPriceLine;
    @BindView(R.id.fragment_not_enough_coins_card_layout_txt_how_coin)
    public TextView txtPrice;
    @BindView(R.id.fragment_not_enough_coins_card_layout_discount_txt)
    public TextView txtDiscount;
    @BindView(R.id.fragment_not_enough_txt_title)
    public TextView txtTitle;
    @BindView(R.id.fragment_not_enough_txt_detail)
    public TextView txtDetail;
    @BindView(R.id.fragment_not_enough_coins_card_layout_txt)
    public TextView txtCardTitle;
    @BindView(R.id.fragment_not_enough_coins_card_layout_txt_coins)
    public TextView txtCardDetail;
    @BindView(R.id.progressBar)
    public View progressBar;
    @BindView(R.id.fragment_not_enough_coins_card_layout_img)
    public ImageView imgLogo;
    @BindView(R.id.fragment_not_enough_bg_card)
    public View btnCard;

    /**
     * Hidden together with viewLine when the pack's badge is not visible.
     */
    @BindView(R.id.fragment_not_enough_coins_card_layout_off_layout)
    public View viewDiscount;

    @BindView(R.id.fragment_not_enough_coins_card_layout_layout_discount)
    public View viewLine;

    /**
     * Non-empty text replaces the default detail text, and an exact match against one of the three
     * not-enough strings sets notEnoughType.
     */
    public String message;
    /**
     * When null, the title falls back to the default not-enough-coins string.
     */
    public String title;

    /**
     * Set in onCreateView; if it is null the sheet dismisses itself and a card tap sends nothing
     * to purchaseCoins.
     */
    public BuyCoinModel buyCoinModel;
    // 1 = likes, 2 = followers, 3 = views; selects the IAP type on purchase
    public int notEnoughType = 0;


    /**
     * The values go into fields, not into the arguments bundle, which is left empty.
     */
    public static NotEnoughCoinsBottomSheetFragment newInstance(String title, String msg, String coinKey) {
        Bundle args = new Bundle();
        NotEnoughCoinsBottomSheetFragment fragment = new NotEnoughCoinsBottomSheetFragment();
        fragment.setArguments(args);
        fragment.coinKey = coinKey;
        fragment.message = msg;
        fragment.title = title;
        return fragment;
    }

    @OnClick(R.id.fragment_not_enough_bg_card)
    public void onClickCard() {
        // Disabled to block a second purchase; only the "cancel" and "hideProgress" bus messages
        // enable it again.
        btnCard.setEnabled(false);
        // The host is told a purchase started before the null check, so this call happens even
        // when there is no pack.
        host.onPurchaseStarted();
        if (buyCoinModel != null) {
            // Default type, replaced when notEnoughType is 1 to 3. For example, 2 gives
            // FOLLOWER_NOT_ENOUGH_SHEET, while 0 keeps SPEED_UP_BOTTOM_SHEET.
            buyCoinModel.setIapType(IAPType.SPEED_UP_BOTTOM_SHEET);
            if (notEnoughType == 1) {
                buyCoinModel.setIapType(IAPType.LIKE_NOT_ENOUGH_SHEET);
            } else if (notEnoughType == 2) {
                buyCoinModel.setIapType(IAPType.FOLLOWER_NOT_ENOUGH_SHEET);
            } else if (notEnoughType == 3) {
                buyCoinModel.setIapType(IAPType.VIEW_NOT_ENOUGH_SHEET);
            }
            buyCoinModel.setBuyCoinType(BuyCoinType.COIN);

            host.purchaseCoins(buyCoinModel);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window styling and forced expansion below apply only on API 27 and up; older devices get
        // the dialog unchanged.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // The colored layer is pushed down by the screen height, so it only fills the area below it
                Drawable colorDrawable = new GradientDrawable();
                ((GradientDrawable) colorDrawable).setShape(GradientDrawable.RECTANGLE);
                ((GradientDrawable) colorDrawable).setColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

                Drawable bottomDrawable = new GradientDrawable();

                // Index 1 is the colored layer, which the inset call below refers to.
                Drawable[] layers = {bottomDrawable, colorDrawable};

                LayerDrawable windowBackground = new LayerDrawable(layers);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    windowBackground.setLayerInsetTop(1, metrics.heightPixels);
                window.setBackgroundDrawable(windowBackground);
            }
            // The cast relies on the base sheet fragment creating a BottomSheetDialog;
            // design_bottom_sheet is the Material library's sheet container.
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // Opens fully expanded instead of at the peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_not_enough_coins_bottom_sheet, container, false);
        // Must run before any bound view is touched below.
        ButterKnife.bind(this, v);
        // Page index 0 is passed with the key; the result decides whether the sheet fills or
        // dismisses.
        buyCoinModel = host.findBuyCoin(coinKey, 0);
        if (buyCoinModel != null) {
            txtPriceLine.setText(buyCoinModel.getLineMoney());
            txtDiscount.setText(getString(R.string.txt_off_percent, buyCoinModel.getDiscountPercent()));
            txtPrice.setText(buyCoinModel.getMoney());
            if (title == null)
                txtTitle.setText(activity.getString(R.string.txt_not_enouth_coins));
            else {
                txtTitle.setText(title);
            }
            // The default detail is set first and then overwritten only by a non-empty message.
            txtDetail.setText(activity.getString(R.string.txt_not_enouth_coins_detail));
            if (message != null && message.length() > 0) {
                txtDetail.setText(message);
                // Matching uses exact equality with the localized strings. A message that matches
                // none leaves notEnoughType at 0, so a purchase is tagged SPEED_UP_BOTTOM_SHEET.
                if (message.equals(getString(R.string.txt_not_enough_likes_message))) {
                    notEnoughType = 1;
                } else if (message.equals(getString(R.string.txt_not_enough_followers_message))) {
                    notEnoughType = 2;
                } else if (message.equals(getString(R.string.txt_not_enough_views_message))) {
                    notEnoughType = 3;
                }
            }
            txtCardTitle.setText(buyCoinModel.getTxtType());
            // The coin count is turned into a string before it is formatted into the buy-coin
            // text.
            txtCardDetail.setText(getString(R.string.txt_buy_coin, String.valueOf(buyCoinModel.getCoinCount())));

            // Without a badge, both the discount label and its line are removed from the layout.
            if (!buyCoinModel.isBadgeVisible()) {
                viewDiscount.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            }

            Glide.with(activity)
                    .load(buyCoinModel.getImageResource())
                    .into(imgLogo);
        } else {
            // The view is still returned, so creation completes before the pending dismissal runs.
            dismiss();
        }
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports an analytics screen name each time the sheet resumes.
        FirebaseUtility.shared.setScreenName(getContext(), "SpeedUpIAPPage");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so purchase messages sent while stopped are not delivered
        // here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Messages are ignored unless the fragment is attached, and a null
     * message text throws from requireNonNull. Success and pending close the sheet, cancel and
     * hideProgress re-enable the card, and showProgress only shows the spinner. Unknown texts do
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendIAPMessage(IAPMessageBottomDialog model) {

        if (isAdded() && getActivity() != null && getContext() != null && !isDetached()) {
            if (model != null) {
                switch (Objects.requireNonNull(model.getMessage())) {
                    case "success_purchase":
                        hideProgress();
                        dismiss();
                        break;
                    case "payment_pending":
                        hideProgress();
                        dismiss();
                        break;
                    case "cancel":
                        hideProgress();
                        btnCard.setEnabled(true);
                        break;
                    case "showProgress":
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case "hideProgress":
                        hideProgress();
                        btnCard.setEnabled(true);
                        break;
                }
            }
        }
    }

    /**
     * Adds the sheet with a plain commit. An IllegalStateException, for example after the host's
     * state is saved, is swallowed, and then the sheet simply does not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only hides the spinner; callers re-enable the card themselves where needed.
     */
    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
