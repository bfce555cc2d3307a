/*
 * Forwards a debounced click on an account row to that row's AccountHolder, whose onClickLayout
 * does the account switch.
 */
package com.report.app.adapter;

import butterknife.internal.DebouncingOnClickListener;

public final class AccountHolderClickListener extends DebouncingOnClickListener {
  public final AccountAdapter.AccountHolder holder;

  public AccountHolderClickListener(AccountAdapter.AccountHolder holder) {
    this.holder = holder;
  }

  @Override
  public void doClick(android.view.View view) {
    holder.onClickLayout();
  }
}
