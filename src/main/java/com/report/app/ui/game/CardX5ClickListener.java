package com.report.app.ui.game;

/**
 * Forwards a click on the x5 card to onClickX5.
 */
public final class CardX5ClickListener extends butterknife.internal.b {
    public final WinCoinFragment target;

    public CardX5ClickListener(WinCoinFragment target) {
        this.target = target;
    }

    public void a() {
        this.target.onClickX5();
    }
}
