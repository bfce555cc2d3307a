/*
 * Hosts the coin store screen: a collapsing header with a loyalty-level pager and dots, and a
 * child BuyCoinFragment that is placed in its container when the view is created. The pager is
 * built from USER_TOTAL_BUY_COIN and then moved to the page that LoyaltyConstUtility gives for
 * that total. refreshLoyaltyPosition resets the header and the child's list to the top and jumps
 * the pager back to that page. onActivityResult forwards one request code to the child, which it
 * finds through getBuyCoinFragment.
 */
package com.report.app.ui.buycoin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.orhanobut.hawk.Hawk;
import com.report.app.controller.BaseFragment;
import com.report.app.model.LoyaltyModel;
import com.report.app.ui.buycoin.loyalty.LoyaltyAdapter;
import com.report.app.utility.LoyaltyConstUtility;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.lanralix.reports.R;

import java.util.List;

public class MainBuyCoinFragment extends BaseFragment {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.loyaltyPager)
    public ViewPager2 loyaltyPager;

    @BindView(R.id.dotsIndicator)
    public DotsIndicator dotsIndicator;

    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.root)
    public CoordinatorLayout root;

    public LoyaltyAdapter loyaltyAdapter;
    public int userLevel;
    public int totalBuyCoin;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_buy_coin, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns the app bar to offset 0 and scrolls the child list to its first item. Each step is
     * skipped when its view, behavior or layout manager is missing, and nothing happens before the
     * view is bound.
     */
    public void resetScroll() {
        if (appBarLayout != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
            AppBarLayout.Behavior abBehavior = (AppBarLayout.Behavior) params.getBehavior();
            if (abBehavior != null) {
                // Offset 0 is the fully expanded position of the app bar.
                abBehavior.setTopAndBottomOffset(0);
                abBehavior.onNestedPreScroll(root, appBarLayout, null, 0, 1, new int[2]);
            }
            BuyCoinFragment buyCoinFragment = getBuyCoinFragment();
            if (buyCoinFragment != null && buyCoinFragment.rcyBuyCoin != null && buyCoinFragment.rcyBuyCoin.getLayoutManager() != null) {
                buyCoinFragment.rcyBuyCoin.getLayoutManager().scrollToPosition(0);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = new Bundle();
        BuyCoinFragment buyCoinFragment = new BuyCoinFragment();
        buyCoinFragment.setArguments(args);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // commitAllowingStateLoss doesn't throw if state has already been saved, and the
        // transaction runs asynchronously. Because of that, getBuyCoinFragment returns null until
        // the transaction has executed.
        transaction.addToBackStack(BuyCoinFragment.class.getCanonicalName());
        transaction.replace(R.id.fragment_main_buy_coin_container_view, buyCoinFragment)
                .commitAllowingStateLoss();
        setupLoyaltyPager();
        userLevel = Hawk.get("USER_LEVEL", 0);
        totalBuyCoin = Hawk.get("USER_TOTAL_BUY_COIN", 0);
    }


    public void setupLoyaltyPager() {
        // Three pages on each side stay laid out, and with clipping turned off the neighbouring
        // cards show around the current one.
        loyaltyPager.setOffscreenPageLimit(3);
        // With saving turned off, the pager doesn't restore its own page; the posted runnable
        // below sets the page from the stored total instead.
        loyaltyPager.setSaveEnabled(false);

        List<LoyaltyModel> loyaltyModels = LoyaltyConstUtility.getList(activity, Hawk.get("USER_TOTAL_BUY_COIN", 0));

        loyaltyAdapter = new LoyaltyAdapter(activity, loyaltyModels);

        loyaltyPager.setClipToPadding(false);
        loyaltyPager.setClipChildren(false);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // The 8-unit margin is scaled by xdpi / 160. On a screen with xdpi 320 that gives
        // Math.round(16.0) = 16 px between pages.
        compositePageTransformer.addTransformer(new MarginPageTransformer(Math.round(8 * (getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT))     ));
        compositePageTransformer.addTransformer(ScalePageTransformer.INSTANCE);

        loyaltyPager.setPageTransformer(compositePageTransformer);
        loyaltyPager.setClipToPadding(false);
        loyaltyPager.setAdapter(loyaltyAdapter);


        dotsIndicator.setViewPager2(loyaltyPager);

        userLevel = Hawk.get("USER_LEVEL", 0);
        totalBuyCoin = Hawk.get("USER_TOTAL_BUY_COIN", 0);

        // The page change is posted to the current thread's looper with a 1 ms delay, so it runs
        // after this setup has finished. It scrolls with animation, and only when the pager is not
        // already on the target page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loyaltyPager.getCurrentItem() != LoyaltyConstUtility.getPosition(Hawk.get("USER_TOTAL_BUY_COIN", 0))) {
                    loyaltyPager.setCurrentItem(LoyaltyConstUtility.getPosition(Hawk.get("USER_TOTAL_BUY_COIN", 0)), true);
                }
            }
        }, 1);
    }

    public void onResume() {
        super.onResume();
        startSpin(getString(R.string.txt_buy_coins), true, true, false, true, false, true);
    }

    public void refreshLoyaltyPosition() {
        if (isAdded()) {
            //Reset Scroll
            resetScroll();

            // The jump happens only when there are at least 4 loyalty items, and it is not
            // animated, unlike the one in setupLoyaltyPager.
            if (loyaltyAdapter != null && loyaltyAdapter.getItemCount() >= 4) {
                loyaltyPager.setCurrentItem(LoyaltyConstUtility.getPosition(Hawk.get("USER_TOTAL_BUY_COIN", 0)), false);
            }
        }

    }


    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11002 is passed to the child; any other code stops here.
        if (requestCode == 11002) {
            getBuyCoinFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    public BuyCoinFragment getBuyCoinFragment(){
        // Looks the child up by its container id and returns null when nothing has been placed
        // there yet.
        return ((BuyCoinFragment)getChildFragmentManager().findFragmentById(R.id.fragment_main_buy_coin_container_view));
    }

}
