package com.report.app.ui.getcoin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener implementation for the main "ads" view in GetCoinFragment.
 * Delegates the click event directly to GetCoinFragment.onClickAds().
 */
public final class AdMainClickListener extends DebouncingOnClickListener {
  /** Referenced fragment instance to forward click events to. */
  public final GetCoinFragment fragment;

  /**
   * Create a listener that forwards main ads clicks to the provided GetCoinFragment.
   *
   * @param fragment the fragment instance to receive the ads click
   */
  public AdMainClickListener(GetCoinFragment fragment) { this.fragment = fragment; }

  /**
   * Handle the click event by delegating to fragment.onClickAds().
   */
  @Override public void doClick(View v) { fragment.onClickAds(); }
}
