/*
 * Forwards a debounced tap on the delete-all view to the main hashtag fragment's onClickDeleteAll,
 * so repeated near-simultaneous taps are dropped.
 */
package com.report.app.ui.hashtag;

public final class MainHashTagsDeleteAllClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final MainHashTagsFragment fragment;

  public MainHashTagsDeleteAllClickListener(MainHashTagsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view) {
    fragment.onClickDeleteAll();
  }
}
