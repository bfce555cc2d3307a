package com.report.app.ui.getcoin;

import butterknife.internal.b;

/**
 * Forwards the cancel button click to onClickCancel, which closes the sheet. Installed by the view
 * binding.
 */
public final class CancelButtonClickListener extends b {
    public final DailyRewardsBottomSheetFragment fragment;

    public CancelButtonClickListener(DailyRewardsBottomSheetFragment dailyRewardsBottomSheetFragment) {
        this.fragment = dailyRewardsBottomSheetFragment;
    }

    @Override // butterknife.internal.b
    public final void a() {
        this.fragment.onClickCancel();
    }
}
