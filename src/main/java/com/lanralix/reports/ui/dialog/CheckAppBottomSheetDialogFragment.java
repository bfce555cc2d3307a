/*
 * Shows one free-coin offer in a bottom sheet, opens the offer's link when the user taps the
 * button, then polls whether the offered package got installed. onViewCreated fills the views from
 * freeCoinsModel, which must be set before the view is created. onClickOk sets the processing flag
 * and launches the link with request code 1312, and onActivityResult answers that code by starting
 * a 5-second CountDownTimer that checks the package once per second. When a round ends, the result
 * either opens a reward dialog or starts another round; after the last round it shows a not-found
 * dialog. The processing flag, retryCount and appInstalled are shared between the click handlers
 * and the timer callbacks, and loadOffers is a static helper that requests offer data for an
 * already bound sheet.
 */
package com.lanralix.reports.ui.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.InstallRewardListener;
import callbacks.LoadOffersCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.model.CustomDialogModel;
import com.lanralix.reports.model.FreeCoinsModel;
import com.lanralix.reports.model.server.GetOfferListForUserRequestModel;
import com.lanralix.reports.utility.CryptoUtils;

import api.ApiClient;
import dialogs.DialogUtils;
import colors.ColorResolver;
import shapes.ShapeDrawableFactory;
import listeners.CheckAppPresenter;
import styling.WindowStyler;

public class CheckAppBottomSheetDialogFragment extends BottomSheetDialogFragment {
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
    @BindView(R.id.holder_free_coins_check_lottie)
    public LottieAnimationView lottieAnimationView;


    public CheckAppPresenter presenter;
    /**
     * Offer shown by the sheet; the click handler, the result handler and the timer callbacks all
     * read it, and the views are filled from it only when it is non-null.
     */
    public FreeCoinsModel freeCoinsModel;
    /**
     * Last result of the package check; each timer tick overwrites it and onFinish reads it.
     */
    public boolean appInstalled = false;

    public CountDownTimer installTimer;

    /**
     * Extra 5-second polling rounds left, reset to 4 on each OK tap; counting down 4, 3, 2, 1, 0
     * to -1 gives six rounds in all, about 30 seconds, before giving up.
     */
    public int retryCount = 4;
    /**
     * True from the OK tap until polling gives up or the launch fails; while set, both the OK and
     * cancel taps are ignored.
     */
    public boolean processing = false;

    @OnClick(R.id.fragment_check_app_bottom_sheet_cancel)
    public void onClickCancel() {
        if (!processing)
            dismiss();
    }

    @OnClick(R.id.fragment_check_app_bottom_sheet_btn)
    public void onClickOk() {
        if (!processing)
            try {
                // Reset the retries before launching so every attempt gets the full polling
                // window.
                retryCount = 4;
                processing = true;
                setLoadingState(true);
                // Opens the offer link in any app that can view it; the request code 1312 is
                // matched in onActivityResult to start the install polling.
                startActivityForResult(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse(freeCoinsModel.getUrlLink())), 1312);
            } catch (ActivityNotFoundException e) {
                // No app can handle the link, so undo the busy state and leave the sheet usable
                // again.
                processing = false;
                setLoadingState(false);
            }
    }

    /**
     * While active, the Lottie animation replaces the coin icon and the button label; when
     * inactive, the icon and label come back and the animation is hidden.
     */
    public final void setLoadingState(boolean active) {
        if (!active) {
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
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the fragment with a plain commit; an IllegalStateException, as thrown once the host
        // state is saved, is swallowed, and the sheet is then simply not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Polling starts on return from the launched activity whatever the resultCode is; the
        // model must still be present to know which package to look for.
        if (requestCode == 1312 && freeCoinsModel != null) {
            // polls every second whether the offered app got installed
            installTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Only the check made on the last tick before onFinish decides the outcome of
                    // a round.
                    appInstalled = CryptoUtils.isPackageInstalled(getLifecycleActivity().getPackageManager(), freeCoinsModel.getPackageName());
                }

                @Override
                public void onFinish() {
                    // Installed: show a non-cancelable success dialog with only an OK button, and
                    // hand this sheet and the offer to InstallRewardListener.
                    if (appInstalled) {
                        FreeCoinsModel finalModel = freeCoinsModel;
                        FragmentActivity activity = getLifecycleActivity();
                        String title = getString(R.string.txt_success);
                        String message = getString(R.string.txt_app_install_message, finalModel.getTitle());
                        FragmentManager manager = activity.getSupportFragmentManager();
                        CustomDialogModel dialogModel = new CustomDialogModel();
                        dialogModel.setTxtTitle(title);
                        dialogModel.setTxtDetail(message);
                        dialogModel.setCancelable(false);
                        dialogModel.setTxtOkButton(activity.getString(R.string.txt_okey_button));
                        dialogModel.setCancelActive(false);
                        CustomDialogFragment.newInstance(
                                new InstallRewardListener(CheckAppBottomSheetDialogFragment.this, finalModel),
                                dialogModel).show(manager, "");
                    } else {
                        // Not installed yet: restart the same timer while retryCount is still 0 or
                        // more, and decrement it first; the give-up branch runs only once it has
                        // reached -1.
                        if (retryCount >= 0) {
                            retryCount -= 1;
                            installTimer.start();
                        } else {
                            // Give up: restore the button, release the processing lock and tell
                            // the user the app was not found.
                            setLoadingState(false);
                            processing = false;
                            DialogUtils.showDialog(getLifecycleActivity(),
                                    getString(R.string.txt_install_not_found),
                                    getString(R.string.txt_not_install_message, freeCoinsModel.getTitle()));
                        }
                    }
                }
            };
            installTimer.start();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_check_app_bottom_sheet, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On API 27 and up, the window background gets two layers: the drawable returned by
        // WindowStyler and a colorPrimaryDark rectangle inset from the top by the heightPixels of
        // the metrics handed to WindowStyler.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Window win = dialog.getWindow();
            if (win != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                Drawable layerDrawable = WindowStyler.applyWindowStyle(win, displayMetrics);
                GradientDrawable gradientDrawable = ShapeDrawableFactory.createShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(ColorResolver.resolveColor(getContext(), R.color.colorPrimaryDark));
                Drawable[] layers = new Drawable[2];
                layers[0] = layerDrawable;
                layers[1] = gradientDrawable;
                LayerDrawable layerDrawable1 = new LayerDrawable(layers);
                layerDrawable1.setLayerInsetTop(1, displayMetrics.heightPixels);
                win.setBackgroundDrawable(layerDrawable1);
            }
        }
        // Back press and outside touch do not close the sheet; only the cancel text does, and only
        // while not processing.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (freeCoinsModel != null) {

            // Start idle, then fill the image, title, description and reward label from the offer;
            // with no model the views keep their layout defaults.
            setLoadingState(false);
            Glide.with(getContext())
                    .load(freeCoinsModel.getImageUrl())
                    .f(R.drawable.group_13)
                    .f(R.drawable.group_13)
                    .into(imgApp);
            txtTitle.setText(freeCoinsModel.getTitle());
            txtDetail.setText(freeCoinsModel.getDescription());
            btnOkTxt.setText(getString(R.string.txt_download_app_coin, freeCoinsModel.getReward()));

        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks and onFinish, so polling cannot run against a destroyed
        // fragment.
        if (installTimer != null) {
            installTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }

    /**
     * Shows the progress bar and asks the server for offer data for this offer id, identified by
     * the device id and username stored in Hawk; LoadOffersCallback gets the same sheet and model.
     * The sheet's views must already be bound because progressBar is used directly.
     */
    public static void loadOffers(final CheckAppBottomSheetDialogFragment context, final FreeCoinsModel finalModel) {
        context.progressBar.setVisibility(View.VISIBLE);
        GetOfferListForUserRequestModel getOfferListForUserRequestModel = new GetOfferListForUserRequestModel(
                Hawk.get("USER_DEVICE_ID"),
                Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
        getOfferListForUserRequestModel.setOfferId(finalModel.getId());

        ApiClient.getApi()
                .getOfferList(getOfferListForUserRequestModel)
                .enqueue(new LoadOffersCallback(context, finalModel));
    }
}
