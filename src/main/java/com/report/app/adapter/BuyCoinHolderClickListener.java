/*
 * Passes a debounced click on a purchase row to its BuyCoinHolder, whose onClickLayout reports the
 * selected pack.
 */
package com.report.app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BuyCoinHolderClickListener extends DebouncingOnClickListener {
  public final BuyCoinAdapter.BuyCoinHolder holder;

  public BuyCoinHolderClickListener(BuyCoinAdapter.BuyCoinHolder holder) {
    this.holder = holder;
  }

  @Override
  public void doClick(View v) {
    holder.onClickLayout();
  }
}
