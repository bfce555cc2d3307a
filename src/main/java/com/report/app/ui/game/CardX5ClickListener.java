/*
 * Forwards a tap on the x5 multiplier card to WinCoinFragment.onClickX5, after ButterKnife's
 * debouncing filters rapid repeat clicks.
 */
package com.report.app.ui.game;

import android.view.View;

public final class CardX5ClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final WinCoinFragment target;

    public CardX5ClickListener(WinCoinFragment target) {
        this.target = target;
    }

    public void doClick(View v) {
        this.target.onClickX5();
    }
}
