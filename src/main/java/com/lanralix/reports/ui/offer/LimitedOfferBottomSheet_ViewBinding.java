/*
 * Binds LimitedOfferBottomSheet's list. The constructor finds the view with id rcyLimitedOffer in
 * the inflated layout, casts it to RecyclerView and stores it on the target, failing if the view
 * is absent or of another type. unbind clears the field once; any later call finds target null and
 * returns without effect.
 */
package com.lanralix.reports.ui.offer;

import butterknife.internal.Utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class LimitedOfferBottomSheet_ViewBinding implements Unbinder {
    private LimitedOfferBottomSheet target;

    public LimitedOfferBottomSheet_ViewBinding(LimitedOfferBottomSheet target, View source) {
        this.target = target;
        target.rcyLimitedOffer = Utils.castView(Utils.findRequiredView(source, R.id.rcyLimitedOffer, "field 'rcyLimitedOffer'"), R.id.rcyLimitedOffer, "field 'rcyLimitedOffer'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LimitedOfferBottomSheet target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.rcyLimitedOffer = null;
    }
}
