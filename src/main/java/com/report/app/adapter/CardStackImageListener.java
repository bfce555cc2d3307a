/*
 * Glide listener for a card-stack image. When the load fails, it has the holder's adapter
 * listener, which must be a GetCoinFragment, request the order's details again.
 */
package com.report.app.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.report.app.controller.TouchMarker;
import com.report.app.model.getorders.GetOrderModel;
import com.report.app.ui.getcoin.GetCoinFragment;

public final class CardStackImageListener implements RequestListener<Drawable> {

    public final CardStackAdapter.CardStackHolder holder;
    public final GetOrderModel order;

    public CardStackImageListener(CardStackAdapter.CardStackHolder holder, GetOrderModel order)
    {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false keeps Glide's default behaviour of setting the loaded drawable on the
        // target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A null listener means the failure is ignored, and any other TouchMarker type throws
        // ClassCastException at the cast.
        TouchMarker callback = holder.adapter.listener;
        if(callback != null)
        {
            ((GetCoinFragment) callback).fetchOrderDetail(order);
        }
        // false lets Glide still hand the failure to the target.
        return false;
    }
}
