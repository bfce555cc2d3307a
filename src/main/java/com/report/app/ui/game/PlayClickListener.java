/*
 * Click listener for the play button that forwards each accepted click to
 * ScratchDialogFragment.onClickPlay; the debouncing base drops rapid repeat taps first.
 */
package com.report.app.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class PlayClickListener extends DebouncingOnClickListener {
  private final ScratchDialogFragment fragment;

  PlayClickListener(ScratchDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClickPlay();
  }
}
