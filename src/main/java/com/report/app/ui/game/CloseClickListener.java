package com.report.app.ui.game;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards back-image clicks to onClickClose. The debouncing base class drops rapid repeat taps.
 */
public final class CloseClickListener extends DebouncingOnClickListener {
    public final BuyTicketDialogFragment fragment;

    public CloseClickListener(BuyTicketDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.onClickClose();
    }
}
