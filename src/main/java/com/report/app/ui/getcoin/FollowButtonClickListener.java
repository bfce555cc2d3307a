package com.report.app.ui.getcoin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the follow or like button in GetCoinFragment.
 * Delegates the click event directly to GetCoinFragment.btnOnClick().
 */
public final class FollowButtonClickListener extends DebouncingOnClickListener {
  /** Reference to the fragment that receives click events. */
  public final GetCoinFragment fragment;

  /**
   * Create a listener bound to the provided GetCoinFragment.
   *
   * @param fragment the fragment instance to forward clicks to
   */
  public FollowButtonClickListener(GetCoinFragment fragment) { this.fragment = fragment; }

  /**
   * Handle the click event by delegating to fragment.btnOnClick().
   */
  @Override public void doClick(View v) { fragment.btnOnClick(); }
}
