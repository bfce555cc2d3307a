package com.report.app.ui.game;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced route to onClickClose, the same path the back key uses.
 */
public final class CloseClickListener extends DebouncingOnClickListener {
  public final SpinWheelDialogFragment fragment;

  public CloseClickListener(SpinWheelDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    fragment.onClickClose();
  }
}
