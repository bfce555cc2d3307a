/*
 * Forwards a debounced click on a recent-search row to its holder's onClickLayout; the row's
 * binding class installs it when the holder is bound.
 */
package com.report.app.adapter;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutClickListener extends DebouncingOnClickListener {
  public final RecentSearchesAdapter.RecentSearchesHolder holder;

  public LayoutClickListener(RecentSearchesAdapter.RecentSearchesHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(android.view.View view) {
    holder.onClickLayout();
  }
}
