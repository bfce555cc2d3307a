/*
 * Forwards a debounced click on the toolbar back image to SpinWheelDialogFragment.onClickClose,
 * which decides whether to close now or ask first.
 */
package com.report.app.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SpinWheelCloseClickListener extends DebouncingOnClickListener {
  public final SpinWheelDialogFragment fragment;

  public SpinWheelCloseClickListener(SpinWheelDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClickClose();
  }
}
