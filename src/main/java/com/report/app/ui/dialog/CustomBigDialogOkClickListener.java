package com.report.app.ui.dialog;

/**
 * Forwards to onClickOkButton on the held dialog.
 */
public final class CustomBigDialogOkClickListener extends butterknife.internal.b {
    public final CustomBigDialog target;

    public CustomBigDialogOkClickListener(final CustomBigDialog target) {
        this.target = target;
    }

    @Override
    public void a() {
        target.onClickOkButton();
    }
}
