package com.report.app.ui.hashtag;

/**
 * Forwards a click on the history delete view to onClickDeleteHistory.
 */
public final class RecentDeleteClickListener extends butterknife.internal.b {
  public final SubHashTagFragment fragment;

  public RecentDeleteClickListener(SubHashTagFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.onClickDeleteHistory();
  }
}
