/*
 * Shows a frameless dialog that cannot be cancelled and congratulates the user on coins received
 * through an invite link. onCreate sets the style and, if needed, recovers the callback from the
 * parent fragment. onCreateView binds the views, makes the window background transparent or
 * layered, and fills the detail text from values stored in Hawk. Pressing OK casts the callback to
 * FreeCoinsFragment, asks it to show a message with the coin count, and then dismisses the dialog.
 * Each resume records the screen name with FirebaseUtility.
 */
package com.report.app.ui.dialog;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.orhanobut.hawk.Hawk;
import com.report.app.controller.BaseFragment;
import com.report.app.controller.RewardMarker;
import com.report.app.ui.buycoin.FreeCoinsFragment;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

public class InviteDialogFragment extends DialogFragment {

    @SuppressWarnings("unused")
    @BindView(R.id.fragment_custom_dialog_title)
    public TextView txtTitle;
    @BindView(R.id.fragment_custom_dialog_detail)
    public TextView txtDetail;
    @SuppressWarnings("unused")
    @BindView(R.id.fragment_custom_dialog_btn)
    public MaterialButton btnOk;
    @SuppressWarnings("unused")
    @BindView(R.id.fragment_custom_dialog_cancel)
    public TextView txtCancel;

    public InviteDialogFragment() {
        // Required empty public constructor
    }

    public static final int INITIAL_VALUE = 0;

    /**
     * Receives the coin message when OK is pressed. It may be null, and OK then only dismisses the
     * dialog.
     */
    public RewardMarker callback;

    @Override
    public int getTheme() {
        return R.style.PreviewDialog;
    }

    @OnClick
    public void onClickOkButton() {
        if (callback != null) {
            BaseFragment fragment = (FreeCoinsFragment) callback;
            // The coin count falls back to 10 when the INVITER_COIN_COUNT key is absent from Hawk,
            // the same fallback the detail text uses.
            fragment.showMessage(Hawk.get("INVITER_COIN_COUNT", 10), "Dynamic linkten coin claim edildi.");
        }
        this.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the dialog frame. A theme of 0 keeps the theme returned by the
        // overridden getTheme().
        setStyle(DialogFragment.STYLE_NO_FRAME, INITIAL_VALUE);
        // The plain field is empty after the system recreates the dialog; the fragment that showed
        // it is then its parent again.
        if (callback == null && getParentFragment() instanceof RewardMarker) {
            callback = (RewardMarker) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_dialog, container, false);

        ButterKnife.bind(this, view);

        //Remove background color from dialog to shadow effect
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Sets a transparent background first. On API 23 and later it is replaced below by a
            // layered drawable whose primary-dark layer is pushed down by the display height, so
            // only the area past that height is coloured.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                Window window = getDialog().getWindow();
                if (window != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                    GradientDrawable dimDrawable = new GradientDrawable();

                    GradientDrawable navigationBarDrawable = new GradientDrawable();
                    navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
                    navigationBarDrawable.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

                    Drawable[] layers = {dimDrawable, navigationBarDrawable};

                    Drawable windowBackground = new LayerDrawable(layers);

                    // The outer check already guarantees API 23 or later here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((LayerDrawable) windowBackground).setLayerInsetTop(
                                1, metrics.heightPixels);
                    }

                    window.setBackgroundDrawable(windowBackground);
                }
            }
        }

        // The format arguments, in order, are the referring username (an empty string when unset),
        // the app name and the inviter coin count (10 when unset).
        txtDetail.setText(getString(R.string.txt_you_have_received, Hawk.get("USER_DEEP_LINK_REFERANCE_USERNAME", ""), getString(R.string.app_name), Hawk.get("INVITER_COIN_COUNT", 10)));

        // Back presses and touches outside no longer dismiss the dialog, so it closes through
        // dismiss() calls such as the one in the OK handler.
        setCancelable(false);
        return view;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking is skipped while the fragment is detached.
        if (getActivity() != null && getActivity().getApplicationContext() != null) {
            FirebaseUtility.shared.setScreenName(getActivity().getApplicationContext(), "InviteeCoinClaimCongratulationsPage");
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String string) {
        // Adds and commits directly. An IllegalStateException, e.g. from committing after state is
        // saved, is swallowed, and the dialog is then not shown.
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, string);
            fragmentTransaction.commit();
        } catch (IllegalStateException ignored) {
        }
    }
}
