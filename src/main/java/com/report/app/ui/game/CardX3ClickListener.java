package com.report.app.ui.game;

/**
 * Forwards a click on the x3 card to onClickX3.
 */
public final class CardX3ClickListener extends butterknife.internal.b {
    public final WinCoinFragment target;

    public CardX3ClickListener(WinCoinFragment target) {
        this.target = target;
    }

    public void a() {
        this.target.onClickX3();
    }
}
