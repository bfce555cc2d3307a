/*
 * Routes debounced taps on the check-app sheet's OK view to onClickOk, which either claims the
 * entry or opens sharing.
 */
package com.report.app.ui.dialog;

public final class OkClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final CheckAppBottomSheetDialogFragment fragment;

    public OkClickListener(CheckAppBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Debounced click callback
    @Override
    public final void doClick(android.view.View v) {
        fragment.onClickOk();
    }
}
