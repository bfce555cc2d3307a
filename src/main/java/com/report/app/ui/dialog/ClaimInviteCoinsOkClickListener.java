package com.report.app.ui.dialog;

/**
 * Forwards to onClickOkButton and keeps a strong reference to the dialog until unbind clears it.
 */
public final class ClaimInviteCoinsOkClickListener extends butterknife.internal.b {
    public final ClaimInviteCoins target;

    public ClaimInviteCoinsOkClickListener(final ClaimInviteCoins target) {
        this.target = target;
    }

    @Override
    public void a() {
        target.onClickOkButton();
    }
}
