package com.lanralix.reports.ui.buycoin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class FreeCoinsFragment_ViewBinding implements Unbinder {
    /**
     * Throws if the layout has no rcyFreeCoin or it is not a RecyclerView.
     */
    public FreeCoinsFragment_ViewBinding(FreeCoinsFragment freeCoinsFragment, View view) {
        freeCoinsFragment.rcyFreeCoin = Utils.castView(Utils.findRequiredView(view, R.id.rcyFreeCoin, "field 'rcyFreeCoin'"), R.id.rcyFreeCoin, "field 'rcyFreeCoin'", RecyclerView.class);
    }
}
