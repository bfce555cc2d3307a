package com.report.app.ui.getcoin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener implementation for the "close win coin" view in GetCoinFragment.
 * Delegates the click event directly to GetCoinFragment.onClickWinCoinClose().
 */
public final class WinCoinCloseClickListener extends DebouncingOnClickListener {
  /** Referenced fragment instance to forward click events to. */
  public final GetCoinFragment fragment;

  /**
   * Create a listener that forwards win coin close clicks to the provided GetCoinFragment.
   *
   * @param fragment the fragment instance to receive the close click
   */
  public WinCoinCloseClickListener(GetCoinFragment fragment) { this.fragment = fragment; }

  /**
   * Handle the click event by delegating to fragment.onClickWinCoinClose().
   */
  @Override public void doClick(View v) { fragment.onClickWinCoinClose(); }
}
