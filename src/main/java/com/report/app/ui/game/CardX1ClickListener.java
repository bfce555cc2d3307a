package com.report.app.ui.game;

/**
 * Forwards a click on the x1 card to onClickX1.
 */
public final class CardX1ClickListener extends butterknife.internal.b {
    public final WinCoinFragment target;

    public CardX1ClickListener(WinCoinFragment target) {
        this.target = target;
    }

    public void a() {
        this.target.onClickX1();
    }
}
