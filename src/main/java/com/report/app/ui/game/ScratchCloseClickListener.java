/*
 * Visible only within its package. It keeps the scratch dialog fragment passed in and calls that
 * instance's close handler for each tap the debouncing base class lets through.
 */
package com.report.app.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards to onClickClose.
 */
final class ScratchCloseClickListener extends DebouncingOnClickListener {
  private final ScratchDialogFragment fragment;

  ScratchCloseClickListener(ScratchDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClickClose();
  }
}
