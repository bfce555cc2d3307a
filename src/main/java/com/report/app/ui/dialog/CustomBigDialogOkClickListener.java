/*
 * Forwards a click on the OK button to CustomBigDialog.onClickOkButton through ButterKnife's
 * debouncing listener, which ignores rapid repeat clicks.
 */
package com.report.app.ui.dialog;

public final class CustomBigDialogOkClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final CustomBigDialog target;

    public CustomBigDialogOkClickListener(final CustomBigDialog target) {
        this.target = target;
    }

    @Override
    public void doClick(android.view.View view) {
        target.onClickOkButton();
    }
}
