package com.report.app.ui.dialog;

/**
 * Routes clicks on the card to LivePacketBottomSheetFragment.onClickCard.
 */
public final class CardClickListener extends butterknife.internal.b {
    public final LivePacketBottomSheetFragment fragment;

    public CardClickListener(LivePacketBottomSheetFragment livePacketBottomSheetFragment) {
        this.fragment = livePacketBottomSheetFragment;
    }

    @Override // butterknife.internal.b
    public final void a() {
        fragment.onClickCard();
    }
}
