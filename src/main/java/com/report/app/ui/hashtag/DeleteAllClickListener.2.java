package com.report.app.ui.hashtag;

/**
 * Forwards a delete-all click to the fragment it was created with.
 */
public final class DeleteAllClickListener extends butterknife.internal.b {
  public final MainHashTagsFragment fragment;

  public DeleteAllClickListener(MainHashTagsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.onClickDeleteAll();
  }
}
