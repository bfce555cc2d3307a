/*
 * Keeps the limited offer fragment given at construction and calls its exit handler for each tap
 * that the debouncing base class lets through; rapid repeat taps are dropped there.
 */
package com.report.app.ui.dialog;

/**
 * Routes clicks on the back view to LimitedOfferFragment.onClickExit.
 */
public final class LimitedOfferBackClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final LimitedOfferFragment fragment;

    public LimitedOfferBackClickListener(LimitedOfferFragment limitedOfferFragment) {
        this.fragment = limitedOfferFragment;
    }

    @Override
    public final void doClick(android.view.View v) {
        fragment.onClickExit();
    }
}
