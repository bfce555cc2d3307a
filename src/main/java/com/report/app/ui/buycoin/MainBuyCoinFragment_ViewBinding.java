/*
 * Binds five views of MainBuyCoinFragment's layout into its fields through ButterKnife: the
 * loyalty pager, its dots indicator, the app bar, the collapsing toolbar and the root coordinator.
 * The fragment must create this binding with its inflated root view before it uses any of these
 * fields.
 */
package com.report.app.ui.buycoin;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.lanralix.reports.R;

public class MainBuyCoinFragment_ViewBinding implements Unbinder {
    @UiThread
    public MainBuyCoinFragment_ViewBinding(MainBuyCoinFragment target, View source) {
        target.loyaltyPager = Utils.castView(Utils.findRequiredView(source, R.id.fragment_main_buy_coin_loyalty_view_pager, "field 'loyaltyPager'"), R.id.fragment_main_buy_coin_loyalty_view_pager, "field 'loyaltyPager'", ViewPager2.class);
        target.dotsIndicator = Utils.castView(Utils.findRequiredView(source, R.id.dots_indicator, "field 'dotsIndicator'"), R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
        target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.fragment_main_buy_coin_app_bar, "field 'appBarLayout'"), R.id.fragment_main_buy_coin_app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.fragment_main_buy_coin_collapsing_toolbar, "field 'collapsingToolbarLayout'"), R.id.fragment_main_buy_coin_collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.root = Utils.castView(Utils.findRequiredView(source, R.id.rule_coordinator, "field 'root'"), R.id.rule_coordinator, "field 'root'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
    }
}
