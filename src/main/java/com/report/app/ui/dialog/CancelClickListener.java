/*
 * Routes debounced taps on the check-app sheet's cancel view to the fragment's cancel handler.
 */
package com.report.app.ui.dialog;

public final class CancelClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final CheckAppBottomSheetDialogFragment fragment;

    public CancelClickListener(CheckAppBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Debounced click callback
    @Override
    public final void doClick(android.view.View v) {
        // The sheet closes now or on its next resume.
        fragment.onClickCancel();
    }
}
