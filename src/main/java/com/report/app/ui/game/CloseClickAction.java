package com.report.app.ui.game;

/**
 * Forwards a click on the toolbar back image to onClickClose.
 */
public final class CloseClickAction extends butterknife.internal.b {
  public final SlotDialogFragment target;

  public CloseClickAction(SlotDialogFragment target) {
    this.target = target;
  }

  @Override
  public void a() {
    target.onClickClose();
  }
}
