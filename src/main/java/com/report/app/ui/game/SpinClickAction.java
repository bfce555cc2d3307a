package com.report.app.ui.game;

/**
 * Forwards a click on the spin button to onClickSpin, which ignores repeats.
 */
public final class SpinClickAction extends butterknife.internal.b {
  public final SlotDialogFragment target;

  public SpinClickAction(SlotDialogFragment target) {
    this.target = target;
  }

  @Override
  public void a() {
    target.onClickSpin();
  }
}
