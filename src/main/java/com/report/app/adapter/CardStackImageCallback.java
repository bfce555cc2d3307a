/*
 * Glide listener for a card-stack image. When the load fails, it asks the adapter's listener to
 * fetch the order's details again, and when it succeeds it adds nothing.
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

public final class CardStackImageCallback implements RequestListener<Drawable> {

    public final CardStackAdapter.CardStackHolder holder;
    public final GetOrderModel order;

    public CardStackImageCallback(CardStackAdapter.CardStackHolder holder, GetOrderModel order)
    {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false leaves Glide's own handling in place, so the image is still set on the
        // target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // With no listener attached the failure is ignored, and a listener that is not a
        // GetCoinFragment fails the cast with ClassCastException.
        TouchMarker callback = holder.adapter.listener;
        if(callback != null)
        {
            ((GetCoinFragment) callback).fetchOrderDetail(order);
        }
        // false lets Glide still pass the failure on to the target, which can then show an error
        // drawable.
        return false;
    }
}
