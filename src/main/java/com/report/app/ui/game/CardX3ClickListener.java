/*
 * Forwards a tap on the x3 multiplier card to WinCoinFragment.onClickX3, after ButterKnife's
 * debouncing filters rapid repeat clicks.
 */
package com.report.app.ui.game;

import android.view.View;

public final class CardX3ClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final WinCoinFragment target;

    public CardX3ClickListener(WinCoinFragment target) {
        this.target = target;
    }

    public void doClick(View v) {
        this.target.onClickX3();
    }
}
