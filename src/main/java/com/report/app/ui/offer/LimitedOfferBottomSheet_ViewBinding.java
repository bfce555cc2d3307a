/*
 * Wires the inflated sheet view to LimitedOfferBottomSheet by finding rcyLimitedOffer and casting
 * it to RecyclerView. findRequiredView fails at bind time if the layout lacks that id.
 */
package com.report.app.ui.offer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LimitedOfferBottomSheet_ViewBinding implements Unbinder {
    @UiThread
    public LimitedOfferBottomSheet_ViewBinding(LimitedOfferBottomSheet target, View source) {
        target.rcyLimitedOffer = Utils.castView(Utils.findRequiredView(source, R.id.rcyLimitedOffer, "field 'rcyLimitedOffer'"), R.id.rcyLimitedOffer, "field 'rcyLimitedOffer'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
