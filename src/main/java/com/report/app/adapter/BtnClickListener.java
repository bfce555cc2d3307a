/*
 * Routes a debounced click on an order row's button to that holder's onClickBtn, so rapid repeat
 * taps produce a single call.
 */
package com.report.app.adapter;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnClickListener extends DebouncingOnClickListener {
  public final OrderHistoryAdapter.OrderHistoryHolder holder;

  public BtnClickListener(OrderHistoryAdapter.OrderHistoryHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(android.view.View v) {
    holder.onClickBtn();
  }
}
