package com.report.app.adapter;

/**
 * Routes a() to the bound holder's onClickCard; one instance per holder.
 */
public final class CardClickListener extends butterknife.internal.b {
  public final WinCoinAdapter.WinCoinHolder holder;

    public CardClickListener(WinCoinAdapter.WinCoinHolder holder) {
        this.holder = holder;
    }

  @Override
  public final void a() {
    holder.onClickCard();
  }
}
