package com.report.app.ui.getcoin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener implementation for the "ads" button in GetCoinFragment.
 * Delegates the click event directly to GetCoinFragment.onClickAdsBtn().
 */
public final class AdsButtonClickListener extends DebouncingOnClickListener {
  /** Referenced fragment instance to forward click events to. */
  public final GetCoinFragment fragment;

  /**
   * Create a listener that forwards ads button clicks to the provided GetCoinFragment.
   *
   * @param fragment the fragment instance to receive the ads button click
   */
  public AdsButtonClickListener(GetCoinFragment fragment) { this.fragment = fragment; }

  /**
   * Handle the click event by delegating to fragment.onClickAdsBtn().
   */
  @Override public void doClick(View v) { fragment.onClickAdsBtn(); }
}
