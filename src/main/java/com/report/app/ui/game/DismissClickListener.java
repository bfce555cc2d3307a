package com.report.app.ui.game;

/**
 * Forwards a back-button click to onClickDismiss, which the purchasing flag can block.
 */
public final class DismissClickListener extends butterknife.internal.b {
    public final WinCoinFragment target;

    public DismissClickListener(WinCoinFragment target) {
        this.target = target;
    }

    public void a() {
        this.target.onClickDismiss();
    }
}
