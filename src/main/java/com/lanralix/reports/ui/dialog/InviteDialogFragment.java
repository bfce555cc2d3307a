/*
 * Shows a non-cancelable dialog whose detail text is formatted with a username and a coin count
 * stored with Hawk, and credits that coin count when the user taps OK. The text is built in
 * onCreateView, and onClickOkButton reads the same stored count and adds it through the listener's
 * coin manager. The listener is a plain field set by the caller. After recreation, onCreate
 * restores it from the parent fragment; if neither source supplies one, OK only dismisses.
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
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.ui.buycoin.FreeCoinsFragment;

import common.InviteListener;

import shapes.ShapeDrawableFactory;
import styling.WindowStyler;

public class InviteDialogFragment extends DialogFragment {


    @BindView(R.id.fragment_custom_dialog_detail)
    public TextView txtDetail;

    @BindView(R.id.fragment_custom_dialog_title)
    public TextView txtTitle;

    @BindView(R.id.fragment_custom_dialog_btn)
    public MaterialButton btnOk;

    @BindView(R.id.fragment_custom_dialog_cancel)
    public TextView txtCancel;

    public static final int DEFAULT_CODE = 0;

    @OnClick(R.id.fragment_custom_dialog_btn)
    public void onClickOkButton() {
        // The cast requires the listener to be a FreeCoinsFragment, whose coinManager is credited
        // with the stored INVITER_COIN_COUNT before dismissal. Example: with no value stored, Hawk
        // returns the default, and 10 coins are added.
        if(listener != null) {
            ((FreeCoinsFragment)listener).coinManager.addCoins(Hawk.get("INVITER_COIN_COUNT", 10), "Dynamic linkten coin claim edildi.");
        }
        dismiss();
    }

    /**
     * Plain field set by the caller; after the system recreates the fragment, onCreate takes the
     * parent fragment.
     */
    public InviteListener listener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing theme 0 defers the dialog theme to getTheme.
        setStyle(STYLE_NO_FRAME, 0);
        // The plain field is empty after the system recreates the dialog; the fragment that showed
        // it is then its parent again.
        if (listener == null && getParentFragment() instanceof InviteListener) {
            listener = (InviteListener) getParentFragment();
        }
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
                    // setLayerInsetTop needs API 23; the outline layer starts metrics.heightPixels
                    // below the top of the window background.
                    outline.setLayerInsetTop(1, metrics.heightPixels);
                    w.setBackgroundDrawable(outline);
                }
            }
        }
        // Hawk.get returns the given default for a missing key, so with nothing stored the text
        // gets an empty username and a count of 10, the same count onClickOkButton later adds.
        String detail = getString(R.string.txt_you_have_received,
                Hawk.get("USER_DEEP_LINK_REFERANCE_USERNAME",""),
                Hawk.get("INVITER_COIN_COUNT", 10));
        txtDetail.setText(detail);
        // Back presses and outside touches cannot close the dialog, leaving the OK button to close
        // it.
        setCancelable(false);
        return v;
    }



    @Override
    public void onResume() {
        super.onResume();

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
