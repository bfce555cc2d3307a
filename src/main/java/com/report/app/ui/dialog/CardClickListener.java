/*
 * Forwards clicks on the live-packet card to LivePacketBottomSheetFragment.onClickCard, with
 * ButterKnife's debouncing base class dropping rapid repeated clicks.
 */
package com.report.app.ui.dialog;

public final class CardClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final LivePacketBottomSheetFragment fragment;

    public CardClickListener(LivePacketBottomSheetFragment livePacketBottomSheetFragment) {
        this.fragment = livePacketBottomSheetFragment;
    }

    @Override
    public final void doClick(android.view.View v) {
        fragment.onClickCard();
    }
}
