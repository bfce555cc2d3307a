/*
 * Forwards a tap on the spin card to its WinCoinHolder's onClickCard, and ButterKnife's debouncing
 * base class drops taps that arrive in quick succession.
 */
package com.report.app.adapter;

import android.view.View;

public final class CardClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final WinCoinAdapter.WinCoinHolder holder;

    public CardClickListener(WinCoinAdapter.WinCoinHolder holder) {
        this.holder = holder;
    }

  @Override
  public final void doClick(View v) {
    holder.onClickCard();
  }
}
