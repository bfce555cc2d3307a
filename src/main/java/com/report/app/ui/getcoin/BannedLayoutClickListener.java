package com.report.app.ui.getcoin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener implementation for the warning layout in GetCoinFragment.
 * Delegates the click event directly to GetCoinFragment.onClickBannedLayout().
 */
public final class BannedLayoutClickListener extends DebouncingOnClickListener {
  /** Referenced fragment instance to forward click events to. */
  public final GetCoinFragment fragment;

  /**
   * Create a listener that forwards banned layout clicks to the provided GetCoinFragment.
   *
   * @param fragment the fragment instance to receive the banned layout click
   */
  public BannedLayoutClickListener(GetCoinFragment fragment) { this.fragment = fragment; }

  /**
   * Handle the click event by delegating to fragment.onClickBannedLayout().
   */
  @Override public void doClick(View v) { fragment.onClickBannedLayout(); }
}
