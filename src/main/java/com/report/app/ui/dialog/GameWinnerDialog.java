/*
 * Non-cancelable dialog that reports a game result from a ScenarioModel. A FAIL earn type shows
 * the lose texts, and any other type shows the win texts with the scenario's earn text; in both
 * cases the scenario's earn image is loaded into imgChoose. The two buttons call the
 * ConfirmDialogListener's onConfirm or onClickCancel and then dismiss. The listener and scenario
 * are handed over through newInstance as plain fields.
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
import android.widget.ImageView;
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

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.report.app.controller.BaseDialogFragment;
import com.report.app.controller.ConfirmDialogListener;
import com.report.app.model.ScenarioModel;
import com.lanralix.reports.R;

public class GameWinnerDialog extends BaseDialogFragment {

    @BindView(R.id.fragment_game_winner_dialog_title)
    public TextView txtTitle;
    @BindView(R.id.fragment_game_winner_dialog_detail)
    public TextView txtDetail;
    @BindView(R.id.fragment_game_winner_dialog_image)
    public ImageView imgChoose;
    @BindView(R.id.fragment_game_winner_dialog_btn)
    public MaterialButton btnOk;
    public ConfirmDialogListener listener;
    public ScenarioModel scenario;

    /**
     * The arguments bundle is empty, and listener and scenario live only in fields. A fragment
     * re-created by the system through its no-argument constructor has both null, so it shows the
     * layout's default texts and its buttons only dismiss.
     */
    public static GameWinnerDialog newInstance(ConfirmDialogListener listener, ScenarioModel scenario) {
        Bundle args = new Bundle();
        GameWinnerDialog fragment = new GameWinnerDialog();
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.scenario = scenario;
        return fragment;
    }

    /**
     * This carries no ids; GameWinnerDialog_ViewBinding wires this method to the cancel view and
     * onClickPlayAgainButton to btnOk.
     */
    @OnClick
    public void onClickCancelButton() {
        if (listener != null) {
            listener.onClickCancel();
        }
        dismiss();
    }

    @OnClick
    public void onClickPlayAgainButton() {
        if (listener != null) {
            // The listener is called before dismiss, while the dialog is still showing.
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_FRAME;
        setStyle(style, 0);
    }

    @Override
    public int getTheme() {
        return R.style.FadeDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_game_winner_dialog, container, false);
        ButterKnife.bind(this, rootView);
        if (getDialog() != null && getDialog().getWindow()!=null) {
            // Set only when a dialog window exists. Back presses and outside taps then do not
            // close the dialog, which leaves the two buttons as the only way out.
            setCancelable(false);
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            getDialog().getWindow().setBackgroundDrawable(colorDrawable);

            // Same background as in DiscountPackFragment: transparent below API 23, otherwise a
            // two-layer drawable whose colorPrimaryDark layer is inset from the top by the display
            // height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getDialog().getWindow();
                if(window != null) {

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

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
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife filled the views in onCreateView, so the bound TextViews and
        // ImageView are set here.
        if(scenario!=null) {
            if (scenario.getEarnType() == ScenarioModel.EarnType.FAIL) {
                txtTitle.setText(getString(R.string.txt_dont_give_up));
                txtDetail.setText(getString(R.string.txt_lose_detail));
            } else {
                txtDetail.setText(getString(R.string.txt_game_won, scenario.getEarnTxt()));
                txtTitle.setText(getString(R.string.txt_congratulations));
            }
            // The image is loaded for both outcomes, so a failed result also shows the scenario's
            // earn image.
            Glide.with(activity).load(scenario.getEarnImg()).into(imgChoose);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Adds the dialog through a transaction without looking for an existing fragment under
            // the tag, unlike DiscountPackFragment.show. An IllegalStateException from add or
            // commit is swallowed and the dialog is not shown.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
