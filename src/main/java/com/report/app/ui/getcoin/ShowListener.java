/*
 * Opens the daily rewards bottom sheet fully when its dialog appears. onShow finds the dialog's
 * design_bottom_sheet container and sets its BottomSheetBehavior state to 3, which is
 * STATE_EXPANDED.
 */
package com.report.app.ui.getcoin;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanralix.reports.R;

public final class ShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The cast requires the dialog to be a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior.from(frameLayout).setState(3);
        }
    }
}
