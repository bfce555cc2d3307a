/*
 * Shows a general frameless dialog with a title, detail text, an OK button and an optional cancel
 * text, configured from a CustomDialogModel and reporting to a DialogButtonListener. newInstance
 * keeps both in public fields. onCreateView styles the window, fires the model's show callback,
 * then copies the texts and flags into the views. The button handlers first check that the
 * fragment is still attached and its dialog is showing, then notify the listener and may dismiss.
 * onDismiss tells the listener about a dismissal that happens while the fragment is still added.
 */
package com.report.app.ui.dialog;

import android.content.DialogInterface;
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
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.report.app.controller.DialogButtonListener;
import com.report.app.model.CustomDialogModel;
import com.lanralix.reports.R;

public class CustomDialogFragment extends DialogFragment {
    @BindView(R.id.fragment_custom_dialog_ok_btn)
    public MaterialButton btnOk;

    @BindView(R.id.fragment_custom_dialog_cancel_txt)
    public TextView txtCancel;

    @BindView(R.id.fragment_custom_dialog_txt_title)
    public TextView txtTitle;

    @BindView(R.id.txt_detail)
    public TextView txtDetail;

    @BindView(R.id.fragment_custom_dialog_card_view)
    public CardView cardViewBg;

    @BindView(R.id.view_close)
    public View viewBg;

    @OnClick(R.id.fragment_custom_dialog_cancel_txt)
    public void onClickCancel() {
        // Ignores the tap unless the fragment is added, has an activity and context, is not
        // detached and its dialog is still showing, so a tap during teardown neither reaches the
        // listener nor dismisses again.
        if(!isAdded() || getActivity() == null ||getContext() == null || isDetached() || getDialog() == null || !getDialog().isShowing()){
            return;
        }

        if (listener != null) {
            listener.onClickCancelButton();
        }

        // An exception from dismiss is caught and dropped, after the listener has already been
        // told.
        try {
            dismiss();
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.fragment_custom_dialog_ok_btn)
    public void onClickOkButton() {
        if(!isAdded() || getActivity() == null ||getContext() == null || isDetached() || getDialog() == null || !getDialog().isShowing()){
            return;
        }

        if(!isAdded()){
            return;
        }

        if (listener != null) {
            listener.onClickOkButton();
        }

        // The dialog closes only when a model exists and isOkButtonIntentLink is false; with a
        // null model or the link flag set, the OK button notifies the listener and leaves the
        // dialog open.
        if (model != null && !model.isOkButtonIntentLink()) {
            try {
                dismiss();
            } catch (Exception e) {

            }
        }
    }

    public CustomDialogModel model;
    public DialogButtonListener listener;

    public static CustomDialogFragment newInstance(DialogButtonListener listener, CustomDialogModel model) {
        Bundle args = new Bundle();
        CustomDialogFragment fragment = new CustomDialogFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.model = model;
        return fragment;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (Exception e) {
            // might log the error, if desired
        }
    }

    @Override
    public int getTheme() {
        return R.style.PreviewDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_dialog, container, false);
        ButterKnife.bind(this, view);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getDialog().getWindow();
                if (window != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    GradientDrawable grad2 = new GradientDrawable();
                    GradientDrawable grad = new GradientDrawable();
                    grad.setShape(GradientDrawable.RECTANGLE);
                    grad.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

                    Drawable[] layers = {grad2, grad};
                    LayerDrawable d = new LayerDrawable(layers);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        d.setLayerInsetTop(1, displayMetrics.heightPixels);
                    }

                    window.setBackgroundDrawable(d);
                }


                // The model's show callback sits inside the API 23 check, so below API 23
                // onCreateDialog is never called on it.
                if (model != null &&  model.getFragmentShowCallback()!= null){
                    model.getFragmentShowCallback().onCreateDialog();
                }
            }
        }

        // When the fragment is no longer added or its activity is finishing, the view is returned
        // with the layout's own texts and none of the model settings applied.
        if(!isAdded() || getActivity() == null || getActivity().isFinishing()){
            return view;
        }

        if (model != null) {

            if (model.getTxtOkButton() != null) {
                btnOk.setText(model.getTxtOkButton());
            }

            if (model.getTxtTitle() != null) {
                txtTitle.setText(model.getTxtTitle());
            }

            if (model.getTxtDetail() != null) {
                txtDetail.setText(model.getTxtDetail());
            }

            // An empty cancel string is treated like null and keeps the layout's cancel text.
            if (model.getTxtCancelButton() != null && model.getTxtCancelButton().length() > 0) {
                txtCancel.setText(model.getTxtCancelButton());
            }

            // Cancelable controls whether back presses and outside taps close the dialog, and
            // those closes also reach onDismiss.
            setCancelable(model.isCancelable());


            if (model.isCancelActive()) {
                txtCancel.setVisibility(View.VISIBLE);
            } else {
                txtCancel.setVisibility(View.GONE);
            }


            // The warning style recolors only the OK button and the card; without the flag, the
            // layout's colors stay.
            if(model.isAlertWarning()) {
                btnOk.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.alert_dialog_button_bg));
                btnOk.setTextColor(ContextCompat.getColor(getActivity(), R.color.alert_dialog_bg));
                cardViewBg.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.alert_dialog_bg));
            }
        }

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // The listener hears about the dismissal only when the fragment is still added at that
        // point, after the superclass has handled it.
        if(!isAdded()){
            return;
        }

        if (listener != null) {
            listener.onDisMiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
