/*
 * Forwards a click on the OK view to ClaimInviteCoins.onClickOkButton through ButterKnife's
 * debouncing listener, which ignores rapid repeat clicks.
 */
package com.report.app.ui.dialog;

public final class ClaimInviteCoinsOkClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final ClaimInviteCoins target;

    public ClaimInviteCoinsOkClickListener(final ClaimInviteCoins target) {
        this.target = target;
    }

    @Override
    public void doClick(android.view.View v) {
        target.onClickOkButton();
    }
}
