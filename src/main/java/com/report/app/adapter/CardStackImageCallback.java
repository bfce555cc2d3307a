package com.report.app.adapter;

import android.graphics.drawable.Drawable;

import com.report.app.controller.TouchMarker;
import com.report.app.model.getorders.GetOrderModel;
import com.report.app.ui.getcoin.GetCoinFragment;

/**
 * Same as CardStackImageListener: b() requests the order's detail from GetCoinFragment; a() is
 * empty.
 */
public final class CardStackImageCallback implements com.bumptech.glide.request.d<Drawable> {

    public final CardStackAdapter.CardStackHolder holder;
    public final GetOrderModel order;

    public CardStackImageCallback(CardStackAdapter.CardStackHolder holder, GetOrderModel order)
    {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void a(Object resource) {

    }

    @Override
    public void b() {
        // The listener may be null; any non-null listener must be a GetCoinFragment.
        TouchMarker callback = holder.adapter.listener;
        if(callback != null)
        {
            ((GetCoinFragment) callback).fetchOrderDetail(order);
        }
    }
}
