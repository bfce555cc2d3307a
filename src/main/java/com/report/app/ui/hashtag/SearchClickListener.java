/*
 * Forwards a debounced tap on the search icon to SubHashTagFragment.onClickSearch, dropping
 * near-simultaneous repeat taps.
 */
package com.report.app.ui.hashtag;

public final class SearchClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final SubHashTagFragment fragment;

  public SearchClickListener(SubHashTagFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view) {
    fragment.onClickSearch();
  }
}
