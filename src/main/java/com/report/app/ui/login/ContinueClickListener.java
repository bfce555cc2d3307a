/*
 * Routes a tap on the dialog's continue button to LoginDialogFragment.onClickContinue, with
 * ButterKnife's debouncing dropping rapid repeat clicks.
 */
package com.report.app.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ContinueClickListener extends DebouncingOnClickListener {
    public ContinueClickListener(LoginDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        fragment.onClickContinue();
    }

    public final LoginDialogFragment fragment;
}
