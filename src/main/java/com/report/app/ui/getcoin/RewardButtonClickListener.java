/*
 * Forwards clicks on the get-reward button to the fragment's onClickReward. The debouncing base
 * class calls doClick and drops a repeat click that arrives before it re-enables, so a double tap
 * makes one call.
 */
package com.report.app.ui.getcoin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RewardButtonClickListener extends DebouncingOnClickListener {
    public final DailyRewardsBottomSheetFragment fragment;

    public RewardButtonClickListener(DailyRewardsBottomSheetFragment dailyRewardsBottomSheetFragment) {
        this.fragment = dailyRewardsBottomSheetFragment;
    }

    @Override
    public final void doClick(View v) {
        this.fragment.onClickReward();
    }
}
