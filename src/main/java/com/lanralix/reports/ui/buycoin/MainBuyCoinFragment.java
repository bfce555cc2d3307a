/*
 * Hosts the buy-coin screen: a two-page ViewPager2 with BuyCoinFragment at index 0 and
 * FreeCoinsFragment at index 1, linked to the tab row by TabLayoutMediator. It also holds a
 * loyalty ViewPager with a dot indicator. The loyalty pages come from LoyaltyUtils for the stored
 * USER_TOTAL_BUY_COIN, and the pager is moved to the index for that total. resetTabs and
 * resetScroll return both pagers and the app bar to their starting positions.
 */
package com.lanralix.reports.ui.buycoin;

import callbacks.TabConfigurator;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.orhanobut.hawk.Hawk;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.lanralix.reports.R;
import com.lanralix.reports.model.LoyaltyModel;
import com.lanralix.reports.ui.buycoin.loyalty.LoyaltyPagerFragment;

import java.util.List;

import adapters.LoyaltyPagerAdapter;
import adapters.MainPagerAdapter;

import base.BaseFragment;

import utils.LoyaltyUtils;

public class MainBuyCoinFragment extends BaseFragment {

    public MainPagerAdapter pagerAdapter;

    public LoyaltyPagerAdapter loyaltyAdapter;

    @BindView(R.id.rule_coordinator)
    public CoordinatorLayout root;

    @BindView(R.id.fragment_main_buy_coin_app_bar)
    public AppBarLayout appBarLayout;

    @BindView(R.id.fragment_main_buy_coin_loyalty_view_pager)
    public ViewPager loyaltyPager;

    @BindView(R.id.fragment_main_buy_coin_collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.fragment_main_buy_coin_loyalty_tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.main_viewpager)
    public ViewPager2 viewPager;

    @BindView(R.id.dots_indicator)
    public DotsIndicator dotsIndicator;

    public static final int DEFAULT_INDEX = 0;

    public int level;

    public int totalBuyCoin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_main_buy_coin, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar(getString(R.string.txt_buy_coins), true, true, false, false, true);
    }


    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Pages are added in this order, and resetScroll relies on index 0 being a BuyCoinFragment
        // when it casts.
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), getLifecycle(), DEFAULT_INDEX);

        Bundle buyCoinArgs = new Bundle();
        Fragment buyCoinFragment = new BuyCoinFragment();
        buyCoinFragment.setArguments(buyCoinArgs);
        pagerAdapter.addFragment(buyCoinFragment);
        Bundle freeCoinsArgs = new Bundle();
        Fragment freeCoinsFragment = new FreeCoinsFragment();
        freeCoinsFragment.setArguments(freeCoinsArgs);
        pagerAdapter.addFragment(freeCoinsFragment);

        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 is above the two pages, so both stay created while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);

        new TabLayoutMediator(tabLayout, viewPager,
                new TabConfigurator(this)).attach();

        setupLoyaltyPager();

        level = Hawk.get("USER_LEVEL", 0);
        totalBuyCoin = Hawk.get("USER_TOTAL_BUY_COIN", 0);
    }

    public void resetScroll() {

        // Setting the behaviour's offset to 0 moves the app bar back to its top position; a null
        // behaviour is skipped.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setTopAndBottomOffset(0);
        }

        if (pagerAdapter != null && pagerAdapter.getFragments().size() > 0) {
            BuyCoinFragment buyCoinFragment = (BuyCoinFragment) pagerAdapter.getFragments().get(0);
            // The page's view may not exist yet, so the list and its layout manager are checked
            // before scrolling to the first item.
            if (buyCoinFragment.rcyBuyCoin != null && buyCoinFragment.rcyBuyCoin.getLayoutManager() != null) {
                buyCoinFragment.rcyBuyCoin.getLayoutManager().scrollToPosition(0);
            }
        }

    }


    public final void setupLoyaltyPager() {

        // Divides xdpi by the 160 baseline and multiplies by -30, giving a negative page margin so
        // neighbouring loyalty pages overlap. For xdpi 320 that is 320 / 160 * -30 = -60 px.
        int margin = Math.round(getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * -30);
        loyaltyPager.setPageMargin(margin);
        loyaltyPager.setOffscreenPageLimit(4);

        loyaltyAdapter = new LoyaltyPagerAdapter(getChildFragmentManager());

        List<LoyaltyModel> loyaltyList = LoyaltyUtils.getLoyaltyList(activity, Hawk.get("USER_TOTAL_BUY_COIN", 0));

        // One LoyaltyPagerFragment per model, with an empty argument Bundle and its model set
        // directly on the field.
        for (int i = DEFAULT_INDEX; i < loyaltyList.size(); i++) {
            LoyaltyModel loyaltyModel = loyaltyList.get(i);
            Bundle args = new Bundle();
            LoyaltyPagerFragment loyaltyPagerFragment = new LoyaltyPagerFragment();
            loyaltyPagerFragment.setArguments(args);
            loyaltyPagerFragment.loyaltyModel = loyaltyModel;
            loyaltyAdapter.fragments.add(loyaltyPagerFragment);
        }

        loyaltyPager.setAdapter(loyaltyAdapter);

        // Attached after setAdapter so the indicator reads the pager's pages.
        dotsIndicator.setViewPager(loyaltyPager);

        level = Hawk.get("USER_LEVEL", 0);
        totalBuyCoin = Hawk.get("USER_TOTAL_BUY_COIN", 0);


        // Posted with a one-millisecond delay rather than run at once, so the jump happens after
        // the current setup pass. It animates, and is skipped when the pager already shows the
        // target index.
        new Handler()
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loyaltyPager.getCurrentItem() != LoyaltyUtils.getLoyaltyIndex(Hawk.get("USER_TOTAL_BUY_COIN", 0))) {

                            loyaltyPager.setCurrentItem(LoyaltyUtils.getLoyaltyIndex(Hawk.get("USER_TOTAL_BUY_COIN", 0)), true);
                        }
                    }
                }, 1);
    }

    public void resetTabs() {

        // Does nothing until the adapter has a page and the pager is bound. Then the app bar and
        // list are reset and the first tab is selected with animation.
        if (pagerAdapter != null && pagerAdapter.getItemCount() >= 1 && viewPager != null) {
            resetScroll();
            viewPager.setCurrentItem(0, true);

            // The loyalty pager is moved only when it has at least four pages, and this time
            // without animation.
            if (loyaltyAdapter != null && loyaltyAdapter.getCount() >= 4) {
                loyaltyPager.setCurrentItem(LoyaltyUtils.getLoyaltyIndex(Hawk.get("USER_TOTAL_BUY_COIN", 0)), false);
            }
        }
    }
}
