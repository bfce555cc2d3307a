package com.report.app.ui.getcoin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener implementation for the warning click view in GetCoinFragment.
 * Delegates the click event directly to GetCoinFragment.onClickWarning().
 */
public final class WarningClickListener extends DebouncingOnClickListener {
  /** Referenced fragment instance to forward click events to. */
  public final GetCoinFragment fragment;

  /**
   * Create a listener that forwards warning clicks to the provided GetCoinFragment.
   *
   * @param fragment the fragment instance to receive the warning click
   */
  public WarningClickListener(GetCoinFragment fragment) { this.fragment = fragment; }

  /**
   * Handle the click event by delegating to fragment.onClickWarning().
   */
  @Override public void doClick(View v) { fragment.onClickWarning(); }
}
