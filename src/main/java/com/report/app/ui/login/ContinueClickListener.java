package com.report.app.ui.login;

/**
 * Routes a click on the continue button to onClickContinue.
 */
public final class ContinueClickListener extends butterknife.internal.b {
    public ContinueClickListener(LoginDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.onClickContinue();
    }

    public final LoginDialogFragment fragment;
}
