/*
 * Forwards a click on the cancel view to ClaimInviteCoins.onClickCancel through ButterKnife's
 * debouncing listener, which ignores rapid repeat clicks.
 */
package com.report.app.ui.dialog;

public final class ClaimInviteCoinsCancelClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final ClaimInviteCoins target;

    public ClaimInviteCoinsCancelClickListener(final ClaimInviteCoins target) {
        this.target = target;
    }

    @Override
    public void doClick(android.view.View v) {
        target.onClickCancel();
    }
}
