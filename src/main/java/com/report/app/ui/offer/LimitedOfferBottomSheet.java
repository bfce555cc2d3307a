/*
 * Shows a bottom-sheet dialog holding a list of coin offers. onCreateView inflates the layout and
 * binds rcyLimitedOffer, and onActivityCreated then attaches a vertical list adapter, so it
 * depends on that binding having run first. On API 27 and above, onCreateDialog swaps the window
 * background for a two-layer drawable. show commits its own add transaction instead of relying on
 * the framework's show.
 */
package com.report.app.ui.offer;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.report.app.adapter.BuyCoinAdapter;
import com.report.app.controller.BuyCoinSelectListener;
import com.report.app.model.BuyCoinModel;
import com.lanralix.reports.R;

import java.util.ArrayList;

public class LimitedOfferBottomSheet extends BottomSheetDialogFragment implements BuyCoinSelectListener {

    /**
     * Filled in by the generated binding during onCreateView; it stays null until then.
     */
    @BindView(R.id.rcyLimitedOffer)
    public RecyclerView rcyLimitedOffer;

    @Override
    public void onBuyCoinSelected(BuyCoinModel model) {

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter starts over a new empty list, with this sheet as its selection listener, so
        // nothing in this class puts rows on screen.
        BuyCoinAdapter buyCoinAdapter = new BuyCoinAdapter(getContext(), new ArrayList<>(), this);
        rcyLimitedOffer.setLayoutManager(new LinearLayoutManager(getContext()));
        rcyLimitedOffer.setAdapter(buyCoinAdapter);
    }
    @Override
    public int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Below API 27, or when the dialog has no window, the dialog is returned with its theme
        // background unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Window window = dialog.getWindow();
            if(window == null) return dialog;
            DisplayMetrics displaymetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            // gd1 gets no shape or color, so the bottom layer draws nothing and only gd2 adds
            // color.
            GradientDrawable gd1 = new GradientDrawable();
            GradientDrawable gd2 = new GradientDrawable();
            gd2.setShape(GradientDrawable.RECTANGLE);
            gd2.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
            final Drawable[] gd = new Drawable[2];
            gd[0] = gd1;
            gd[1] = gd2;
            LayerDrawable mCurBackgroundDrawable = new LayerDrawable(gd);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Pushes the colored layer down by the full display height. On a 2000 px tall
                // display its top edge starts 2000 px below the window's top.
                mCurBackgroundDrawable.setLayerInsetTop(1, displaymetrics.heightPixels);
            }
            window.setBackgroundDrawable(mCurBackgroundDrawable);
        }
        return dialog;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.limited_offer_bottom_sheet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // If commit throws IllegalStateException, for example after the host's state has been
        // saved, the exception is swallowed and the sheet is simply not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
        }
    }
}
