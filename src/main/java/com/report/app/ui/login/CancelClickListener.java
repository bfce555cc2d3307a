/*
 * Routes a tap on the dialog's cancel button to LoginDialogFragment.onClickCancel, with
 * ButterKnife's debouncing dropping rapid repeat clicks.
 */
package com.report.app.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
    public CancelClickListener(LoginDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.onClickCancel();
    }

    public final LoginDialogFragment fragment;
}
