package com.report.app.ui.login;

/**
 * Routes a click on the cancel button to onClickCancel.
 */
public final class CancelClickListener extends butterknife.internal.b {
    public CancelClickListener(LoginDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.onClickCancel();
    }

    public final LoginDialogFragment fragment;
}
