/*
 * Forwards a debounced tap on the coin-offer card to onClickCard of the bottom sheet it holds, so
 * a burst of taps starts one purchase.
 */
package com.report.app.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;

public final class NotEnoughCardClickListener extends DebouncingOnClickListener {

    public final NotEnoughCoinsBottomSheetFragment fragment;

    public NotEnoughCardClickListener(NotEnoughCoinsBottomSheetFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(android.view.View v) {
        fragment.onClickCard();
    }

}
