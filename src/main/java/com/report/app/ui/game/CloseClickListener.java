/*
 * Debounced click listener that forwards the back-button tap to the ticket dialog's onClickClose,
 * so rapid repeat taps are dropped.
 */
package com.report.app.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final BuyTicketDialogFragment fragment;

    public CloseClickListener(BuyTicketDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClickClose();
    }
}
