package com.lanralix.reports.ui.offer;

import bindings.ButterKnifeViewFinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

/**
 * Writes rcyLimitedOffer straight into the target, so that field must stay accessible from this
 * package.
 */
public class LimitedOfferBottomSheet_ViewBinding implements Unbinder {
    private LimitedOfferBottomSheet target;

    public LimitedOfferBottomSheet_ViewBinding(LimitedOfferBottomSheet target, View source) {
        this.target = target;
        target.rcyLimitedOffer = ButterKnifeViewFinder.castView(ButterKnifeViewFinder.findRequiredView(source, R.id.rcyLimitedOffer, "field 'rcyLimitedOffer'"), R.id.rcyLimitedOffer, "field 'rcyLimitedOffer'", RecyclerView.class);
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
