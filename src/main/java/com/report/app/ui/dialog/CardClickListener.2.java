package com.report.app.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards card taps to the fragment's purchase handler.
 */
public final class CardClickListener extends DebouncingOnClickListener {

    public final NotEnoughCoinsBottomSheetFragment fragment;

    public CardClickListener(NotEnoughCoinsBottomSheetFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.onClickCard();
    }

}
