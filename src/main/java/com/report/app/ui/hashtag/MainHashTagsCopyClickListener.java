/*
 * Forwards a debounced tap on the copy view to the main hashtag fragment's onClickCopy, so
 * repeated near-simultaneous taps are dropped.
 */
package com.report.app.ui.hashtag;

public final class MainHashTagsCopyClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final MainHashTagsFragment fragment;

  public MainHashTagsCopyClickListener(MainHashTagsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view) {
    fragment.onClickCopy();
  }
}
