/*
 * Click listener for the video holder's click view; its butterknife DebouncingOnClickListener base
 * filters rapid repeat clicks, and each accepted click calls the holder's onClickItem.
 */
package com.report.app.adapter;

public final class LimitedOfferVideoAdapter$LimitedOfferVideoHolder_ViewBinding$VideoHolderClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final LimitedOfferVideoAdapter.LimitedOfferVideoHolder holder;

    public LimitedOfferVideoAdapter$LimitedOfferVideoHolder_ViewBinding$VideoHolderClickListener(LimitedOfferVideoAdapter.LimitedOfferVideoHolder limitedOfferVideoHolder) {
        this.holder = limitedOfferVideoHolder;
    }

    @Override
    public final void doClick(android.view.View v) {
        this.holder.onClickItem();
    }
}
