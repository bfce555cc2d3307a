package com.report.app.ui.hashtag;

/**
 * Forwards a copy click to the fragment it was created with.
 */
public final class CopyClickListener extends butterknife.internal.b {
  public final MainHashTagsFragment fragment;

  public CopyClickListener(MainHashTagsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.onClickCopy();
  }
}
