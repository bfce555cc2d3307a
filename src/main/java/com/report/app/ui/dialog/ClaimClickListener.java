/*
 * Routes claim-button clicks to LimitedOfferFragment.onClickBtn, with ButterKnife's debouncing
 * base class filtering out rapid repeat taps.
 */
package com.report.app.ui.dialog;

public final class ClaimClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final LimitedOfferFragment fragment;

    public ClaimClickListener(LimitedOfferFragment limitedOfferFragment) {
        this.fragment = limitedOfferFragment;
    }

    @Override
    public final void doClick(android.view.View v) {
        fragment.onClickBtn();
    }
}
