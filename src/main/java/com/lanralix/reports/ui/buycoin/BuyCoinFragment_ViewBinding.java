/*
 * Wires the fragment's two bound views from the inflated layout; findRequiredView and castView
 * fail if an id is missing or the view has another type. unbind keeps no target and clears
 * nothing, so the fields keep their views after it is called.
 */
package com.lanralix.reports.ui.buycoin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class BuyCoinFragment_ViewBinding implements Unbinder {
    public BuyCoinFragment_ViewBinding(BuyCoinFragment buyCoinFragment, View view) {
        buyCoinFragment.rcyBuyCoin = Utils.castView(Utils.findRequiredView(view, R.id.rcyBuyCoin, "field 'rcyBuyCoin'"), R.id.rcyBuyCoin, "field 'rcyBuyCoin'", RecyclerView.class);
        buyCoinFragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
