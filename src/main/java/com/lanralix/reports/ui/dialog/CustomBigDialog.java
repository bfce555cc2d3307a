/*
 * Shows a frameless dialog whose title, detail text, button label and image come from a
 * CustomBigDialogModel assigned to the public model field before the view is created. onCreateView
 * inflates and binds the layout and restyles the dialog window. onViewCreated then fills the bound
 * views. The bound button reports to the optional listener and then dismisses. The custom show
 * adds the fragment through a plain transaction and swallows the IllegalStateException that
 * FragmentManager throws once the host's state is saved, so in that case nothing appears.
 */
package com.lanralix.reports.ui.dialog;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.lanralix.reports.R;
import com.lanralix.reports.model.CustomBigDialogModel;

import shapes.ShapeDrawableFactory;
import common.CustomBigDialogListener;
import styling.WindowStyler;

public class CustomBigDialog extends DialogFragment{
    @BindView(R.id.fragment_custom_dialog_detail)
    public TextView txtDetail;

    @BindView(R.id.fragment_custom_dialog_title)
    public TextView txtTitle;

    @BindView(R.id.fragment_custom_dialog_btn)
    public MaterialButton btnOk;

    @BindView(R.id.img)
    public ImageView imgView;

    /**
     * Notifies the listener first, then dismisses; with no listener the click only closes the
     * dialog.
     */
    @OnClick(R.id.fragment_custom_dialog_btn)
    public void onClickOkButton() {
        if(listener != null)
            listener.onOkClick();
        dismiss();

    }

    /**
     * Both fields are plain public fields, not fragment arguments, so they are null after the
     * system recreates the fragment, and onViewCreated then leaves the layout's own texts in
     * place.
     */
    public CustomBigDialogListener listener;
    public CustomBigDialogModel model;

    public static final int DEFAULT_CODE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing theme 0 leaves the dialog theme to the getTheme override below.
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public int getTheme() {
        return R.style.PreviewDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_invite_dialog, container, false);
        ButterKnife.bind(this, v);

        if (getDialog() != null && getDialog().getWindow() != null) {

            // A transparent window background lets the inflated layout draw its own outer shape.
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
                    // LayerDrawable.setLayerInsetTop exists only from API 23, which is why this
                    // block is gated; the outline layer is pushed down by metrics.heightPixels as
                    // it stands after WindowStyler.createBackground.
                    outline.setLayerInsetTop(1, metrics.heightPixels);
                    w.setBackgroundDrawable(outline);
                }
            }
        }

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(model != null) {
             txtDetail.setText(model.getDetail());
             txtTitle.setText(model.getTitle());
             btnOk.setText(model.getBtnText());

            // Glide loads whatever getImg returns into the image view, tied to the host activity's
            // lifecycle.
            Glide.with(getLifecycleActivity()).load(model.getImg()).into(imgView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored){
        }
    }



}
