package com.report.app.ui.hashtag;

/**
 * Forwards a click on the search view to onClickSearch.
 */
public final class SearchClickListener extends butterknife.internal.b {
  public final SubHashTagFragment fragment;

  public SearchClickListener(SubHashTagFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.onClickSearch();
  }
}
