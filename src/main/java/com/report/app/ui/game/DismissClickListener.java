/*
 * Forwards a back-button tap to WinCoinFragment.onClickDismiss, after ButterKnife's debouncing
 * filters rapid repeat clicks; nothing closes while purchasing.
 */
package com.report.app.ui.game;

import android.view.View;

public final class DismissClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final WinCoinFragment target;

    public DismissClickListener(WinCoinFragment target) {
        this.target = target;
    }

    public void doClick(View v) {
        this.target.onClickDismiss();
    }
}
