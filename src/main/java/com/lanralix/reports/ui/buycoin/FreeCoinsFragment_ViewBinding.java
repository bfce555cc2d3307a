/*
 * Binds rcyFreeCoin from the layout, failing if it is missing or not a RecyclerView. It keeps the
 * fragment so unbind can null that field.
 */
package com.lanralix.reports.ui.buycoin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class FreeCoinsFragment_ViewBinding implements Unbinder {
    private FreeCoinsFragment target;
    public FreeCoinsFragment_ViewBinding(FreeCoinsFragment freeCoinsFragment, View view) {
        this.target = freeCoinsFragment;
        freeCoinsFragment.rcyFreeCoin = Utils.castView(Utils.findRequiredView(view, R.id.rcyFreeCoin, "field 'rcyFreeCoin'"), R.id.rcyFreeCoin, "field 'rcyFreeCoin'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FreeCoinsFragment target = this.target;
        // A second unbind finds target already null and returns without touching the fragment.
        if (target == null) {
            return;
        }
        this.target = null;
        target.rcyFreeCoin = null;
    }
}
