/*
 * Click listener wired to the packs holder's click view; its butterknife DebouncingOnClickListener
 * base filters rapid repeat clicks, and each accepted click is forwarded to the holder's
 * onClickItem.
 */
package com.report.app.adapter;

public final class LimitedOfferPacksAdapter$LimitedOfferPacksHolder_ViewBinding$PacksHolderClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final LimitedOfferPacksAdapter.LimitedOfferPacksHolder holder;

    public LimitedOfferPacksAdapter$LimitedOfferPacksHolder_ViewBinding$PacksHolderClickListener(LimitedOfferPacksAdapter.LimitedOfferPacksHolder limitedOfferPacksHolder) {
        this.holder = limitedOfferPacksHolder;
    }

    @Override
    public final void doClick(android.view.View v) {
        this.holder.onClickItem();
    }
}
