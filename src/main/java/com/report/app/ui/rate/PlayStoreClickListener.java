/*
 * Debounced click handler that sends a click to RateBottomSheetFragment.openPlayStore, so quick
 * double taps cannot open two tutorials.
 */
package com.report.app.ui.rate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PlayStoreClickListener extends DebouncingOnClickListener {
    public final RateBottomSheetFragment fragment;

	public PlayStoreClickListener(RateBottomSheetFragment fragment) {
        this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.openPlayStore();
	}
}
