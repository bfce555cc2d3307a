package com.report.app.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to onClickOkButton. The debouncing base ignores rapid repeat taps.
 */
public final class OkClickListener extends DebouncingOnClickListener {
    @Override
    public void a() {
        fragment.onClickOkButton();
    }

    public OkClickListener(InviteDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final InviteDialogFragment fragment;
}
