/*
 * Routes debounced taps on the claim dialog's OK view to onClickOkButton, which checks the entered
 * name and sends the claim.
 */
package com.report.app.ui.dialog;

public final class ClaimCoinsOkClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final ClaimCoinsBottomSheetDialogFragment fragment;

    public ClaimCoinsOkClickListener(ClaimCoinsBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Debounced click callback
    @Override
    public final void doClick(android.view.View v) {
        fragment.onClickOkButton();
    }
}
