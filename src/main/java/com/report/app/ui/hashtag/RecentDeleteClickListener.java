/*
 * Forwards a debounced tap on the delete-history view to SubHashTagFragment.onClickDeleteHistory,
 * dropping near-simultaneous repeat taps.
 */
package com.report.app.ui.hashtag;

public final class RecentDeleteClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final SubHashTagFragment fragment;

  public RecentDeleteClickListener(SubHashTagFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view) {
    fragment.onClickDeleteHistory();
  }
}
