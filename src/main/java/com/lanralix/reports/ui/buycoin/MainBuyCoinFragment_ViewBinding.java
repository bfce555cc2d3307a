/*
 * Looks up the seven views used by MainBuyCoinFragment from its inflated layout and stores them on
 * the fragment's public fields. Each lookup throws when the id is absent or the view has a
 * different type. The binding keeps the fragment so unbind can null those same seven fields; it
 * leaves the adapters and the level and coin counts untouched.
 */
package com.lanralix.reports.ui.buycoin;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.lanralix.reports.R;

public class MainBuyCoinFragment_ViewBinding implements Unbinder {
    private MainBuyCoinFragment target;

    /**
     * The assignments run in a different order from the field declarations, but each one is
     * independent, so the order does not change the result.
     */
    public MainBuyCoinFragment_ViewBinding(MainBuyCoinFragment mainBuyCoinFragment, View view) {
        this.target = mainBuyCoinFragment;
        mainBuyCoinFragment.loyaltyPager = Utils.castView(Utils.findRequiredView(view, R.id.fragment_main_buy_coin_loyalty_view_pager, "field 'loyaltyPager'"), R.id.fragment_main_buy_coin_loyalty_view_pager, "field 'loyaltyPager'", ViewPager.class);
        mainBuyCoinFragment.dotsIndicator = Utils.castView(Utils.findRequiredView(view, R.id.dots_indicator, "field 'dotsIndicator'"), R.id.dots_indicator, "field 'dotsIndicator'", DotsIndicator.class);
        mainBuyCoinFragment.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.main_viewpager, "field 'viewPager'"), R.id.main_viewpager, "field 'viewPager'", ViewPager2.class);
        mainBuyCoinFragment.tabLayout = Utils.castView(Utils.findRequiredView(view, R.id.fragment_main_buy_coin_loyalty_tab_layout, "field 'tabLayout'"), R.id.fragment_main_buy_coin_loyalty_tab_layout, "field 'tabLayout'", TabLayout.class);
        mainBuyCoinFragment.appBarLayout = Utils.castView(Utils.findRequiredView(view, R.id.fragment_main_buy_coin_app_bar, "field 'appBarLayout'"), R.id.fragment_main_buy_coin_app_bar, "field 'appBarLayout'", AppBarLayout.class);
        mainBuyCoinFragment.collapsingToolbarLayout = Utils.castView(Utils.findRequiredView(view, R.id.fragment_main_buy_coin_collapsing_toolbar, "field 'collapsingToolbarLayout'"), R.id.fragment_main_buy_coin_collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        mainBuyCoinFragment.root = Utils.castView(Utils.findRequiredView(view, R.id.rule_coordinator, "field 'root'"), R.id.rule_coordinator, "field 'root'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and clearing the field first makes a repeated unbind return
        // at the null check without touching the fragment again.
        MainBuyCoinFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        // After this the fragment's view fields are null; resetTabs checks viewPager for null
        // before using the others.
        target.loyaltyPager = null;
        target.dotsIndicator = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.root = null;
    }
}
