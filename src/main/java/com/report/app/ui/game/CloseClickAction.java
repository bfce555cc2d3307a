/*
 * Passes a click on the toolbar back image, filtered by ButterKnife's debouncing listener, to
 * SlotDialogFragment.onClickClose.
 */
package com.report.app.ui.game;

import android.view.View;

public final class CloseClickAction extends butterknife.internal.DebouncingOnClickListener {
  public final SlotDialogFragment target;

  public CloseClickAction(SlotDialogFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.onClickClose();
  }
}
