/*
 * Routes debounced taps on the claim dialog's cancel view to onClickCancel, which closes the
 * dialog.
 */
package com.report.app.ui.dialog;

public final class ClaimCoinsCancelClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final ClaimCoinsBottomSheetDialogFragment fragment;

    public ClaimCoinsCancelClickListener(ClaimCoinsBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Debounced click callback
    @Override
    public final void doClick(android.view.View v) {
        // Errors from dismissing are swallowed there.
        fragment.onClickCancel();
    }
}
