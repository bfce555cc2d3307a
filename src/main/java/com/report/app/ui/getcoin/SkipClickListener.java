package com.report.app.ui.getcoin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener implementation for the "skip" TextView in GetCoinFragment.
 * Delegates the click event directly to GetCoinFragment.onClickSkip().
 */
public final class SkipClickListener extends DebouncingOnClickListener {
  /** Referenced fragment instance to forward click events to. */
  public final GetCoinFragment fragment;

  /**
   * Create a listener that forwards skip clicks to the provided GetCoinFragment.
   *
   * @param fragment the fragment instance to receive the skip click
   */
  public SkipClickListener(GetCoinFragment fragment) { this.fragment = fragment; }

  /**
   * Handle the click event by delegating to fragment.onClickSkip().
   */
  @Override public void doClick(View v) { fragment.onClickSkip(); }
}
