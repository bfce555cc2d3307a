package com.report.app.ui.game;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to onClickClose.
 */
final class CloseClickListener extends DebouncingOnClickListener {
  private final ScratchDialogFragment fragment;

  CloseClickListener(ScratchDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.onClickClose();
  }
}
