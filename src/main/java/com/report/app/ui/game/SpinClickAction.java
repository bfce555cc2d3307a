/*
 * Passes a debounced click on the fragment_custom_dialog_btn view to
 * SlotDialogFragment.onClickSpin.
 */
package com.report.app.ui.game;

import android.view.View;

public final class SpinClickAction extends butterknife.internal.DebouncingOnClickListener {
  public final SlotDialogFragment target;

  public SpinClickAction(SlotDialogFragment target) {
    this.target = target;
  }

  @Override
  public void doClick(View v) {
    target.onClickSpin();
  }
}
