package com.report.app.ui.dialog;

/**
 * Routes clicks on the claim button to LimitedOfferFragment.onClickBtn.
 */
public final class ClaimClickListener extends butterknife.internal.b {
    public final LimitedOfferFragment fragment;

    public ClaimClickListener(LimitedOfferFragment limitedOfferFragment) {
        this.fragment = limitedOfferFragment;
    }

    @Override // butterknife.internal.b
    public final void a() {
        fragment.onClickBtn();
    }
}
