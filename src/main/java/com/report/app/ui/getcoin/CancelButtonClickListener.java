/*
 * Forwards clicks on the daily rewards cancel button to the fragment's onClickCancel. The
 * debouncing base class calls doClick and drops repeat clicks that arrive before it re-enables.
 */
package com.report.app.ui.getcoin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelButtonClickListener extends DebouncingOnClickListener {
    public final DailyRewardsBottomSheetFragment fragment;

    public CancelButtonClickListener(DailyRewardsBottomSheetFragment dailyRewardsBottomSheetFragment) {
        this.fragment = dailyRewardsBottomSheetFragment;
    }

    @Override
    public final void doClick(View v) {
        this.fragment.onClickCancel();
    }
}
