/*
 * Forwards a debounced tap on an order row's link text to the holder's onClickLink; ButterKnife's
 * base class drops rapid repeat taps.
 */
package com.report.app.adapter;

import butterknife.internal.DebouncingOnClickListener;

public final class LinkClickListener extends DebouncingOnClickListener {
  public final OrderHistoryAdapter.OrderHistoryHolder holder;

  public LinkClickListener(OrderHistoryAdapter.OrderHistoryHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(android.view.View v) {
    holder.onClickLink();
  }
}
