/*
 * Forwards a debounced click on the spin button to SpinWheelDialogFragment.onClickSpin, so a burst
 * of taps reaches the fragment once.
 */
package com.report.app.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SpinClickListener extends DebouncingOnClickListener {
  public final SpinWheelDialogFragment fragment;

  public SpinClickListener(SpinWheelDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClickSpin();
  }
}
