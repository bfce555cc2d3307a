/*
 * Forwards a tap on the x1 multiplier card to WinCoinFragment.onClickX1, after ButterKnife's
 * debouncing filters rapid repeat clicks.
 */
package com.report.app.ui.game;

import android.view.View;

public final class CardX1ClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final WinCoinFragment target;

    public CardX1ClickListener(WinCoinFragment target) {
        this.target = target;
    }

    public void doClick(View v) {
        this.target.onClickX1();
    }
}
