/*
 * Shows a bottom sheet offering coins for one free-coins entry: type 1 asks the user to download
 * an app, type 4 asks them to claim, and any other type asks them to share. onViewCreated reads
 * freeCoins once to fill the image, title, detail and button label, so freeCoins has to be set
 * before the view is created. The OK button either hands the entry to host.claimFreeCoins or opens
 * a ShareEarnFragment. App download events arriving on EventBus toggle the loading animation and,
 * on success, close the sheet. Every close request goes through dismissIfReady, which waits for
 * onResume when the sheet is not started.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.report.app.controller.AnimationCallback;
import com.report.app.controller.BaseBottomSheetFragment;
import com.report.app.model.FreeCoinsModel;
import com.report.app.model.eventbus.AppDownloadEvent;
import com.report.app.ui.getcoin.GetCoinFragment;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckAppBottomSheetDialogFragment extends BaseBottomSheetFragment {
    @BindView(R.id.holder_free_coins_check_lottie)
    public LottieAnimationView lottieAnimationView;
    @BindView(R.id.fragment_check_app_bottom_sheet_img)
    public ImageView imgApp;
    @BindView(R.id.fragment_check_app_bottom_sheet_title)
    public TextView txtTitle;
    @BindView(R.id.fragment_check_app_bottom_sheet_detail)
    public TextView txtDetail;
    @BindView(R.id.fragment_check_app_bottom_sheet_btn)
    public View btnOk;
    @BindView(R.id.fragment_check_app_bottom_sheet_cancel)
    public TextView txtCancel;
    @BindView(R.id.holder_free_coins_btn_title)
    public TextView btnOkTxt;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @BindView(R.id.imageView7)
    public ImageView imgCoin;
    /**
     * Used only when freeCoins is null, and then cast to GetCoinFragment to reach its parent
     * fragment manager.
     */
    public AnimationCallback coinController;
    public FreeCoinsModel freeCoins;
    /**
     * True between onStart and onStop; dismissIfReady dismisses only while it is true.
     */
    public boolean isStarted = false;
    /**
     * Set by every dismiss request and never cleared, so each later resume retries the dismissal.
     */
    public boolean shouldDismissOnResume = false;

    @Override
    public final int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The background layering runs only on API 27 and up with a window present; older versions
        // keep the theme's dialog background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            final Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics matrix = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(matrix);

                // Transparent top layer over a colored layer pushed down by the screen height
                Drawable decodeDrawable = new GradientDrawable();
                GradientDrawable gradientDrawableBackground = new GradientDrawable();
                gradientDrawableBackground.setShape(GradientDrawable.RECTANGLE);
                gradientDrawableBackground.setColor(
                        ContextCompat.getColor(activity, R.color.colorPrimaryDark)
                );

                LayerDrawable layerDrawable = new LayerDrawable(new
                        Drawable[]{decodeDrawable, gradientDrawableBackground});
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Pushes the colored layer's top edge one screen height below the window's
                    // top, for example 2000 px on a 2000 px tall display.
                    layerDrawable.setLayerInsetTop(1, matrix.heightPixels);
                }
                window.setBackgroundDrawable(layerDrawable);
            }
        }
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_app_bottom_sheet, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists. The pair must stay balanced because EventBus rejects a second registration of
        // the same subscriber.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(activity, "PromotionsBottomSheetPage");
        // A dismissal requested while the sheet was stopped is carried out here, unless the
        // activity is missing or finishing.
        if (activity != null && !activity.isFinishing() && shouldDismissOnResume) {
            dismissIfReady();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing is filled if freeCoins, its type or the context is missing, so the layout's
        // defaults stay on screen.
        if (freeCoins != null && getActivity() != null && getContext() != null && freeCoins.getType() != null) {
            if (freeCoins.getType() == 1 || freeCoins.getType() == 4) {

                // Clears any loading state so that the coin icon and button label are visible.
                showLoading(false);
                Glide.with(activity)
                        .load(freeCoins.getImageUrl())
                        .error(2131231079)
                        .error(2131231079)
                        .into(imgApp);

                txtTitle.setText(freeCoins.getTitle());
                txtDetail.setText(freeCoins.getDescription());

                // Types 1 and 4 share the remote image and texts, and differ only in the button
                // label format, which takes the reward as its argument.
                if (freeCoins.getType() == 1) {
                    btnOkTxt.setText(getString(R.string.txt_download_app_coin, freeCoins.getReward()));
                } else if ( freeCoins.getType() == 4) {
                    btnOkTxt.setText(getString(R.string.txt_claim_app_coin, freeCoins.getReward()));
                }
            } else {
                // Other types show a fixed local image instead of a remote one, together with the
                // share label.
                Glide.with(activity)
                        .load(2131231322)
                        .placeholder(2131231079)
                        .error(2131231079)
                        .into(imgApp);
                txtTitle.setText(freeCoins.getTitle());
                txtDetail.setText(freeCoins.getDescription());
                btnOkTxt.setText(getString(R.string.txt_share_app_coin, freeCoins.getReward()));
            }
        }
    }

    @OnClick(R.id.fragment_check_app_bottom_sheet_cancel)
    public void onClickCancel() {
        dismissIfReady();
    }

    @OnClick(R.id.fragment_check_app_bottom_sheet_btn)
    public void onClickOk() {
        // Taps are ignored once the fragment is not attached, because dismiss and
        // getParentFragmentManager need an attached fragment.
        if (!isAdded()) {
            return;
        }
        if (isDetached()) {
            return;
        }

        if (freeCoins != null) {
            Integer type = freeCoins.getType();
            if (type != null && (type == 1 || type == 4)) {
                // Download and claim entries go to the host and the sheet stays open; a later
                // download success event can close it.
                host.claimFreeCoins(freeCoins);
            } else {
                // Shares the last stored share link, or an empty one if none was saved, then
                // closes this sheet.
                ShareEarnFragment.newInstance(Hawk.get("SHARE_EARN_LAST_LINK", ""))
                        .show(getParentFragmentManager(), "");
                dismiss();
            }
        } else {
            // Without an entry the sheet closes first, and the share dialog is shown on
            // coinController's parent fragment manager instead of this sheet's.
            dismiss();
            if (coinController != null) {
                ShareEarnFragment.newInstance(Hawk.get("SHARE_EARN_LAST_LINK", ""))
                        .show(((GetCoinFragment) coinController).getParentFragmentManager(), "");
            }

        }
    }

    /**
     * Passing true swaps the coin icon and button label for the Lottie animation, and false
     * restores them. progressBar is left unchanged.
     */
    public final void showLoading(boolean state) {
        if (!state) {
            imgCoin.setVisibility(View.VISIBLE);
            btnOkTxt.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
        } else {
            imgCoin.setVisibility(View.GONE);
            btnOkTxt.setVisibility(View.GONE);
            lottieAnimationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Dismisses now if the dialog is visible and started, otherwise on the next resume
    public final void dismissIfReady() {
        // The flag is set first so that onResume retries if the conditions below fail.
        shouldDismissOnResume = true;
        if (isAdded() && getDialog() != null && getDialog().isShowing()) {
            // While the sheet is stopped, the request waits for onResume instead of dismissing
            // now.
            if (isStarted) {
                dismiss();
            }
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Adds the sheet with a plain commit. If the manager has already saved its state, commit
        // throws IllegalStateException and the sheet is silently not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {

        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        isStarted = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        isStarted = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(AppDownloadEvent event) {
        // The animation shows while isDownload is true, and a successful download also requests
        // dismissal. For example, isDownload false with isDownloadSuccess true hides the animation
        // and closes the sheet.
        if (event != null) {
            if (event.isDownload()) {
                showLoading(true);
            } else {
                showLoading(false);
            }
            if (event.isDownloadSuccess()) {
                dismissIfReady();
            }
        }
    }
}
