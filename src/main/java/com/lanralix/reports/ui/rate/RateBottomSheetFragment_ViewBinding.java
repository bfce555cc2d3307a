/*
 * Connects RateBottomSheetFragment's two buttons. The constructor finds each required view by id,
 * keeps it in a field and attaches a DebouncingOnClickListener that forwards to openPlayStore or
 * onClickCancel on the target. Debouncing ignores further clicks until the main thread has run its
 * pending reset, so a quick double tap runs the method once. This way one tap cannot dismiss or
 * launch the store twice. unbind detaches both listeners and drops the view references.
 */
package com.lanralix.reports.ui.rate;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class RateBottomSheetFragment_ViewBinding implements Unbinder {
    public View openPlayStoreView;

    public View cancelView;

    public RateBottomSheetFragment_ViewBinding(RateBottomSheetFragment target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_rate_bottom_sheet_open_play_store, "method 'openPlayStore'");
        openPlayStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openPlayStore();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_rate_bottom_cancel, "method 'onClickCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        openPlayStoreView.setOnClickListener(null);
        openPlayStoreView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
