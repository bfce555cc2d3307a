/*
 * Shows a top-anchored rating prompt as a non-cancelable dialog with two buttons, which its view
 * binding wires to onClickCancel and openPlayStore. onCreateDialog sets up the window: a layered
 * background on API 27 and up, a transparent colour, top gravity and dim settings. onCreateView
 * inflates the layout, binds the clicks and repaints the window background. openPlayStore saves a
 * flag in Hawk, opens the app's store page through the fragment held in listener, then dismisses.
 * show adds the dialog with a plain transaction and drops any IllegalStateException.
 */
package com.lanralix.reports.ui.rate;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import colors.ColorResolver;

import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.ui.getcoin.GetCoinFragment;

import common.RateCallback;

import drawables.ShapeDrawableFactory;

import styling.WindowStyler;

public class RateBottomSheetFragment extends DialogFragment {

    /**
     * Must be a GetCoinFragment when set, because openPlayStore casts it to that type; any other
     * RateCallback throws ClassCastException there.
     */
    public RateCallback listener;

    /**
     * Builds a two-layer window background: the dim drawable from WindowStyler at the bottom and a
     * colorPrimaryDark shape as layer 1. Layer 1 is pushed down by the screen height read from
     * metrics after createDimDrawable has been handed it.
     */
    public final void applyWindowBackground(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            GradientDrawable dimDrawable = WindowStyler.createDimDrawable(window, metrics);

            GradientDrawable navigationBarDrawable = ShapeDrawableFactory.create(0);
            navigationBarDrawable.setColor(ColorResolver.getColor(getContext(), R.color.colorPrimaryDark));

            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            // The colored layer starts below the screen height, behind the navigation bar
            LayerDrawable windowBackground = new LayerDrawable(layers);
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }
    }

    @Override
    public int getTheme() {
        return R.style.RateDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate_bottom_sheet, container, false);
        ButterKnife.bind(this, view);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // setLayerInsetTop, which applyWindowBackground calls, only exists from API 23 on,
            // hence this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                applyWindowBackground(getDialog());
            }
        }
        return view;
    }

    @OnClick
    public void onClickCancel() {
        dismiss();
    }

    @OnClick
    public void openPlayStore() {
        // Written before the isAdded check, so the flag is stored even when the fragment is
        // detached and nothing else happens.
        Hawk.put("SHOW_RATE_PAGE", true);
        if (isAdded()) {
            if (listener != null) {
                GetCoinFragment fragment = (GetCoinFragment) listener;
                String packageName = fragment.activity.getPackageName();
                try {
                    // Started through the listener fragment with request code 3, so any result
                    // goes to that fragment. The market scheme throws ActivityNotFoundException
                    // when no installed app handles it.
                    fragment.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)), 3);
                } catch (ActivityNotFoundException e) {
                    // No store app installed, fall back to the web page
                    try {
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    } catch (Exception ignored) {
                    }
                }
            }
            // Dismisses whenever the fragment is added, even if listener is null and no store page
            // was opened.
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // If commit throws IllegalStateException, as it does after the host's state is saved, the
        // dialog is silently not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= 27) {
            applyWindowBackground(dialog);
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(ColorResolver.getColor(getContext(), R.color.tranparent_dialog)));
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchors the dialog at the top of the screen and clears the dim-behind flag on the same
        // attributes object before writing it back.
        wlp.gravity = Gravity.TOP;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        // Back presses and outside touches no longer close the dialog; only onClickCancel or
        // openPlayStore dismiss it.
        setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ColorResolver.getColor(getContext(), R.color.tranparent_dialog)));
        dialog.getWindow().setBackgroundDrawableResource(R.color.tranparent_dialog);
        dialog.getWindow().setDimAmount(0.85f);
        return dialog;
    }
}
