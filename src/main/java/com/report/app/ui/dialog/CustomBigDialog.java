/*
 * Shows a frameless dialog with a title, detail text, an image and one button, all filled from a
 * CustomBigDialogModel. newInstance stores the listener and model in public fields rather than in
 * the argument Bundle, which stays empty. onCreateView inflates the layout and styles the window,
 * and onViewCreated then copies the model into the bound views. Pressing the button notifies the
 * listener and then always dismisses the dialog.
 */
package com.report.app.ui.dialog;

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
import com.report.app.controller.DialogOkListener;
import com.report.app.model.CustomBigDialogModel;
import com.lanralix.reports.R;

public class CustomBigDialog extends DialogFragment {
    @BindView(R.id.fragment_custom_dialog_title)
    public TextView txtTitle;

    @BindView(R.id.fragment_custom_dialog_detail)
    public TextView txtDetail;

    @BindView(R.id.img)
    public ImageView imgView;

    @BindView(R.id.fragment_custom_dialog_btn)
    public MaterialButton btnOk;

    /**
     * The listener is told first, and the dialog then closes whether or not a listener was set.
     */
    @OnClick(R.id.fragment_custom_dialog_btn)
    public void onClickOkButton() {
        if (listener != null) {
            listener.onClickDialogOK();
        }
        dismiss();
    }

    public CustomBigDialogModel model;
    public DialogOkListener listener;

    /**
     * A fragment rebuilt by the system from saved state comes back through the empty constructor,
     * so both fields are null there and the views keep their layout defaults.
     */
    public static CustomBigDialog newInstance(DialogOkListener listener, CustomBigDialogModel model) {
        Bundle args = new Bundle();
        CustomBigDialog fragment = new CustomBigDialog();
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
        } catch (IllegalStateException e) {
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
        View view = inflater.inflate(R.layout.fragment_invite_dialog, container, false);
        ButterKnife.bind(this, view);

        if (getDialog() != null && getDialog().getWindow() != null) {
            // The window becomes transparent, and on API 23 and later it gets a two-layer
            // background: an uncolored GradientDrawable under a colorPrimaryDark rectangle. The
            // rectangle's top is inset by the display height in pixels, for example 1920 on a
            // 1920-pixel-tall display, so the colored layer begins that far below the window's
            // top.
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
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no model, the texts and image stay as inflated; Glide loads the model's image into
        // imgView asynchronously, tied to the activity.
        if (model != null) {
            txtDetail.setText(model.getDetail());
            txtTitle.setText(model.getTitle());
            btnOk.setText(model.getBtnText());
            Glide.with(getActivity()).load(model.getImg()).into(imgView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
