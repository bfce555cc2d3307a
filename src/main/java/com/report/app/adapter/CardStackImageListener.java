package com.report.app.adapter;

import android.graphics.drawable.Drawable;

import com.report.app.controller.TouchMarker;
import com.report.app.model.getorders.GetOrderModel;
import com.report.app.ui.getcoin.GetCoinFragment;

/**
 * Holds a card holder and its order; b() asks GetCoinFragment to fetch that order's detail, and
 * a() does nothing.
 */
public final class CardStackImageListener implements com.bumptech.glide.request.d<Drawable> {

    public final CardStackAdapter.CardStackHolder holder;
    public final GetOrderModel order;

    public CardStackImageListener(CardStackAdapter.CardStackHolder holder, GetOrderModel order)
    {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void a(Object resource) {
                
    }

    @Override
    public void b() {
        // A non-null listener of any type other than GetCoinFragment throws ClassCastException on
        // the cast below.
        TouchMarker callback = holder.adapter.listener;
        if(callback != null)
        {
            ((GetCoinFragment) callback).fetchOrderDetail(order);
        }
    }
}
