/*
 * Shows a bottom sheet dialog whose offer list is a RecyclerView with a vertical
 * LinearLayoutManager and a BuyCoinAdapter that reports taps back to this sheet through
 * onBuyCoinClick. The framework first calls onCreateDialog, which builds the dialog with a custom
 * theme and, on API 27 and up, a layered window background. It then calls onCreateView, which
 * inflates the layout and binds rcyLimitedOffer. Last, onActivityCreated attaches the layout
 * manager and adapter to that bound list. show adds the sheet through a plain fragment
 * transaction.
 */
package com.lanralix.reports.ui.offer;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import colors.ColorResolver;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanralix.reports.R;
import com.lanralix.reports.adapter.BuyCoinAdapter;
import com.lanralix.reports.model.BuyCoinModel;

import common.BuyCoinClickListener;

import drawables.ShapeDrawableFactory;

import java.util.ArrayList;

import styling.WindowStyler;

public class LimitedOfferBottomSheet extends BottomSheetDialogFragment implements BuyCoinClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView, so only lifecycle steps after view creation can
     * use it.
     */
    @BindView(R.id.rcyLimitedOffer)
    public RecyclerView rcyLimitedOffer;

    public LimitedOfferBottomSheet() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ArrayList<BuyCoinModel> buyCoinModels = new ArrayList<>();

        // Runs after onCreateView, so rcyLimitedOffer is already bound here. Passing this as the
        // listener means adapter taps arrive in onBuyCoinClick.
        BuyCoinAdapter buyCoinAdapter = new BuyCoinAdapter(getContext(), buyCoinModels, this);
        rcyLimitedOffer.setLayoutManager(new LinearLayoutManager(getContext()));
        rcyLimitedOffer.setAdapter(buyCoinAdapter);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                GradientDrawable dimDrawable = WindowStyler.createDimDrawable(window, metrics);

                GradientDrawable navigationBarDrawable = ShapeDrawableFactory.create(0);
                navigationBarDrawable.setColor(ColorResolver.getColor(getContext(), R.color.colorPrimaryDark));

                Drawable[] layers = {dimDrawable, navigationBarDrawable};

                // The colored layer starts below the screen height, behind the navigation bar
                LayerDrawable windowBackground = new LayerDrawable(layers);
                // Layer index 1 is navigationBarDrawable. The inset reads metrics after
                // createDimDrawable was given it, so the height is whatever that call wrote into
                // it. If heightPixels stayed 0, the coloured layer would cover the whole window.
                windowBackground.setLayerInsetTop(1, metrics.heightPixels);

                window.setBackgroundDrawable(windowBackground);
            }
        }
        return dialog;
    }

    @Override
    public int getTheme() {
        // DialogFragment builds its dialog with the theme returned here.
        return R.style.MyBottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.limited_offer_bottom_sheet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBuyCoinClick(BuyCoinModel buyCoinModel) {
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Commits the add without checking the manager's state. If commit throws
        // IllegalStateException, as it does once the host's state has been saved, the sheet is
        // simply not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {
        }
    }
}
