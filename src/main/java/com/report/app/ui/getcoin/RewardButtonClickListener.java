package com.report.app.ui.getcoin;

import butterknife.internal.b;

/**
 * Forwards the reward button click to the fragment's onClickReward. Installed by the view binding.
 */
public final class RewardButtonClickListener extends b {
    public final DailyRewardsBottomSheetFragment fragment;

    public RewardButtonClickListener(DailyRewardsBottomSheetFragment dailyRewardsBottomSheetFragment) {
        this.fragment = dailyRewardsBottomSheetFragment;
    }

    @Override // butterknife.internal.b
    public final void a() {
        this.fragment.onClickReward();
    }
}
