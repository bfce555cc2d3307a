package com.report.app.ui.getcoin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener implementation for the "win coin" layout in GetCoinFragment.
 * Delegates the click event directly to GetCoinFragment.onClickWinCoin().
 */
public final class WinCoinClickListener extends DebouncingOnClickListener {
  /** Referenced fragment instance to forward click events to. */
  public final GetCoinFragment fragment;

  /**
   * Create a listener that forwards win coin clicks to the provided GetCoinFragment.
   *
   * @param fragment the fragment instance to receive the win coin click
   */
  public WinCoinClickListener(GetCoinFragment fragment) { this.fragment = fragment; }

  /**
   * Handle the click event by delegating to fragment.onClickWinCoin().
   */
  @Override public void doClick(View v) { fragment.onClickWinCoin(); }
}
