/*
 * Shows a frameless confirmation dialog driven by a CustomDialogModel that reports OK, cancel and
 * dismissal to a CustomDialogListener. newInstance stores both as plain fields. onCreateView binds
 * the layout and styles the window, and onResume reapplies the model's texts, cancelability and
 * cancel-link visibility each time the dialog returns to the foreground. OK keeps the dialog open
 * when the model marks the button as an intent link, while cancel dismisses. A dismissal reaches
 * onDismiss, which notifies the listener only while the fragment is still added.
 */
package com.lanralix.reports.ui.dialog;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.lanralix.reports.R;
import com.lanralix.reports.model.CustomDialogModel;

import shapes.ShapeDrawableFactory;
import common.CustomDialogListener;
import styling.WindowStyler;

public class CustomDialogFragment extends DialogFragment {


    public CustomDialogListener listener;
    public CustomDialogModel model;

    @OnClick(R.id.fragment_custom_dialog_cancel)
    public void onClickCancel(){
        if(listener != null)
            listener.onCancelClick();
        dismiss();
    }

    @OnClick(R.id.fragment_custom_dialog_btn)
    public void onClickOkButton() {
        // Once detached the click is ignored. With a null model, or with isOkButtonIntentLink
        // true, the dialog stays open after the listener runs.
        if (isAdded()) {
            if (listener != null) {
                listener.onOkClick();
            }
            if (model != null && !model.isOkButtonIntentLink()) {
                dismiss();
            }
       }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The isAdded check skips the callback when dismissal happens after the fragment has been
        // removed.
        if (isAdded()) {
            if (listener != null) {
                listener.onDialogDismissed();
            }
        }
    }

    @BindView(R.id.fragment_custom_dialog_detail)
    public TextView txtDetail;

    @BindView(R.id.fragment_custom_dialog_title)
    public TextView txtTitle;

    @BindView(R.id.fragment_custom_dialog_btn)
    public MaterialButton btnOk;

    @BindView(R.id.fragment_custom_dialog_cancel)
    public TextView txtCancel;

    /**
     * The Bundle stays empty: listener and model travel only as fields, so an instance recreated
     * by the system has neither.
     */
    public static CustomDialogFragment newInstance(CustomDialogListener listener, CustomDialogModel model) {
        Bundle args = new Bundle();
        CustomDialogFragment fragment = new CustomDialogFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.model = model;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public int getTheme() {
        return R.style.PreviewDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_custom_dialog, container, false);
        ButterKnife.bind(this, v);

        if (getDialog() != null && getDialog().getWindow() != null) {

            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Navigation bar background color
            if (Build.VERSION.SDK_INT >= 23) {


                Window w = getDialog().getWindow();
                if (w != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    GradientDrawable window_bg = WindowStyler.createBackground(w, metrics);

                    GradientDrawable outline_shape = ShapeDrawableFactory.create(0);
                    outline_shape.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

                    Drawable[] layers = {window_bg, outline_shape};
                    LayerDrawable outline = new LayerDrawable(layers);
                    // setLayerInsetTop needs API 23, hence the version check; the second layer
                    // starts metrics.heightPixels below the top of the first.
                    outline.setLayerInsetTop(1, metrics.heightPixels);
                    w.setBackgroundDrawable(outline);
                }
            }
        }

        return v;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Each null text is skipped, leaving whatever the layout or an earlier resume set.
        if(model != null) {
            if(model.getTxtOkButton() != null)
            btnOk.setText(model.getTxtOkButton());
            if(model.getTxtTitle() != null)
            txtTitle.setText(model.getTxtTitle());
            if(model.getTxtDetail() != null)
            txtDetail.setText(model.getTxtDetail());
            // With false, back presses and outside touches no longer dismiss, so the user must use
            // a button.
            setCancelable(model.isCancelable());

            // GONE rather than INVISIBLE lets the layout reclaim the cancel link's space.
            if(model.isCancelActive()){
                txtCancel.setVisibility(View.VISIBLE);
            } else {
                txtCancel.setVisibility(View.GONE);


            }


        }

    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // If the host's state is already saved, commit throws IllegalStateException, and the
        // dialog is silently not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored){
        }
    }

}
