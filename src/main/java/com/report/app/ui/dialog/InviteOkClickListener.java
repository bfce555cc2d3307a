package com.report.app.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click on the invite dialog's OK button to
 * InviteDialogFragment.onClickOkButton. InviteDialogFragment_ViewBinding attaches it.
 */
public final class InviteOkClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(android.view.View v) {
        fragment.onClickOkButton();
    }

    public InviteOkClickListener(InviteDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final InviteDialogFragment fragment;
}
