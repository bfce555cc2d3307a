package com.report.app.ui.dialog;

/**
 * Routes clicks on the back view to LimitedOfferFragment.onClickExit.
 */
public final class BackClickListener extends butterknife.internal.b {
    public final LimitedOfferFragment fragment;

    public BackClickListener(LimitedOfferFragment limitedOfferFragment) {
        this.fragment = limitedOfferFragment;
    }

    @Override // butterknife.internal.b
    public final void a() {
        fragment.onClickExit();
    }
}
