/*
 * Debounced click handler that sends a click to RateBottomSheetFragment.onClickCancel;
 * DebouncingOnClickListener drops repeat clicks that arrive before the next frame.
 */
package com.report.app.ui.rate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
    public final RateBottomSheetFragment fragment;

	public CancelClickListener(RateBottomSheetFragment fragment) {
        this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.onClickCancel();
	}
}
