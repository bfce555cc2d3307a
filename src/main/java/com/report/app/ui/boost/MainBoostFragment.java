/*
 * Loads coin order tiers from the server once the view exists, then builds a tabbed pager with one
 * boost page per enabled kind and adds a banner ad along the bottom. The Retrofit callback hides
 * the progress bar and always calls bindCoinOrders, passing null on an HTTP error or network
 * failure. In that case the pages are still built, with their lists left null. Views must be bound
 * in onCreateView before the callback touches progressBar, viewPager or tabLayout. appendViewItems
 * later pushes items into the views page, if that page exists.
 */
package com.report.app.ui.boost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.FragmentStateListAdapter;
import com.report.app.controller.BaseFragment;
import com.report.app.controller.PopupMarker;
import com.report.app.model.FollowerModel;
import com.report.app.model.server.OrderCoinResponseModel;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.utility.FollowerDataUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.ServerRetrofitClient;

public class MainBoostFragment extends BaseFragment implements PopupMarker {

    @BindView(R.id.fragment_main_boost_tag_tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.fragment_main_boost_view_pager)
    public ViewPager2 viewPager;

    @BindView(R.id.progressBar)
    public LinearLayout progressBar;

    /**
     * Each of the three lists stays null unless the response holds an entry of the matching type,
     * and is handed to its page as it is.
     */
    public List<FollowerModel> followerList;

    public List<FollowerModel> likeList;

    public List<FollowerModel> viewList;

    public FragmentStateListAdapter adapter;

    //ads
    public MaxAdView adView;

    public static final int DEFAULT_TAB_INDEX = 0;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Issued on every view creation; the result arrives later on InfoDateCallback01, so the
        // pager is empty until then.
        Call<List<OrderCoinResponseModel>> call = ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).getAllCoinDetail();
        call.enqueue(new InfoDateCallback01());
    }

    public class InfoDateCallback01 implements Callback<List<OrderCoinResponseModel>> {

        @Override
        public void onResponse(@NonNull Call<List<OrderCoinResponseModel>> call, @NonNull Response<List<OrderCoinResponseModel>> response) {
            // The response can land after the fragment was detached; returning early avoids using
            // getString, resources or the child fragment manager without a host.
            if (!isAdded()) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                List<OrderCoinResponseModel> allCoinResponseModels = response.body();
                bindCoinOrders(allCoinResponseModels);
            } else {
                // A non-2xx reply is handled like a failure: tabs are built from whatever lists
                // are already set, which here means null.
                bindCoinOrders(null);
            }
        }

        @Override
        public void onFailure(@NonNull Call<List<OrderCoinResponseModel>> call, @NonNull Throwable t) {
            if (!isAdded()) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            bindCoinOrders(null);
        }
    }

    public final void bindCoinOrders(List<OrderCoinResponseModel> allCoinResponseModels) {

        // Type codes map as the branches show: 2 fills followerList, 1 fills likeList, 3 fills
        // viewList; any other code is ignored, and a later entry of the same type overwrites an
        // earlier one.
        if (allCoinResponseModels != null) {
            for (OrderCoinResponseModel orderCoinResponseModel : allCoinResponseModels) {
                // getType is a boxed value, so it is null-checked before the == comparisons unbox
                // it; null entries are skipped as well.
                if (orderCoinResponseModel != null && orderCoinResponseModel.getType() != null) {
                    if (orderCoinResponseModel.getType() == 2) {
                        followerList = FollowerDataUtility.getList(activity, orderCoinResponseModel.getCoins(), orderCoinResponseModel.getType());
                    } else if (orderCoinResponseModel.getType() == 1) {
                        likeList = FollowerDataUtility.getList(activity, orderCoinResponseModel.getCoins(), orderCoinResponseModel.getType());
                    } else if (orderCoinResponseModel.getType() == 3) {
                        viewList = FollowerDataUtility.getList(activity, orderCoinResponseModel.getCoins(), orderCoinResponseModel.getType());
                    }
                }
            }
        }

        adapter = new FragmentStateListAdapter(getChildFragmentManager(), getLifecycle());

        // Hawk defaults decide the tabs when no flag is stored: followers and likes shown, views
        // hidden. With no stored flags, that gives two tabs.
        if (Hawk.get("IS_FOLLOW_SHOWN", true)) {
            adapter.addFragment(FollowerBoostFragment.newInstance(followerList));
        }
        if (Hawk.get("IS_LIKE_SHOWN", true)) {
            adapter.addFragment(LikeBoostFragment.newInstance(this, likeList));
        }
        if (Hawk.get("IS_VIEW_SHOW", false)) {
            adapter.addFragment(ViewBoostFragment.newInstance(viewList));
        }

        // With every flag off there are no pages, so the pager and tabs stay unset, but the banner
        // below is still added.
        if (adapter.getItemCount() > 0) {

            // Turning off state saving keeps ViewPager2 from restoring an old page index or page
            // state into this freshly built adapter.
            viewPager.setSaveEnabled(false);

            viewPager.registerOnPageChangeCallback(new BoostPageChangeListener());
            viewPager.setAdapter(adapter);
            // A limit of 5 covers all three possible pages, so every page is created and kept
            // alive rather than recreated on tab changes.
            viewPager.setOffscreenPageLimit(5);
            // Swiping is disabled; pages change only when a tab is tapped.
            viewPager.setUserInputEnabled(false);


            // Tab titles follow the class of the page at each position, so labels stay correct
            // whichever flags removed a page. For example, with likes hidden, position 1 holds
            // ViewBoostFragment and shows the views label.
            new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                if (adapter != null && adapter.getItemCount() > 0) {
                    if (adapter.fragments.get(position).getClass().equals(FollowerBoostFragment.class)) {
                        tab.setText(getString(R.string.txt_followers_upper));
                    } else if (adapter.fragments.get(position).getClass().equals(LikeBoostFragment.class)) {
                        tab.setText(getString(R.string.txt_likes_upper));
                    } else if (adapter.fragments.get(position).getClass().equals(ViewBoostFragment.class)) {
                        tab.setText(getString(R.string.txt_views));
                    }
                }
            }).attach();

            // Moves the tab indicator to the pager's current item, which is 0 for a fresh adapter.
            tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0, true, true);
        }

        adView = new MaxAdView(ProjectUtility.getAdsId("YOUR_AD_UNIT_ID"), activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }
        });

        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width, with a fixed banner height taken from resources.
        int height = getResources().getDimensionPixelSize(R.dimen.banner_height);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                width, height);
        adView.setLayoutParams(params);
        adView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

        // Expects the inflated layout's root to be a ConstraintLayout with id parent_view; the
        // callback runs only while attached, after onViewCreated.
        ConstraintLayout relativeLayout = getView().findViewById(R.id.parent_view);

        ConstraintSet constraintSet1 = new ConstraintSet();
        // The ad needs an id before ConstraintSet can address it, and cloning must follow addView
        // so the set includes the new child. Index 0 makes it the first child, drawn beneath the
        // others.
        adView.setId(View.generateViewId());
        relativeLayout.addView(adView, 0);
        constraintSet1.clone(relativeLayout);
        constraintSet1.connect(adView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        constraintSet1.connect(adView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0);
        constraintSet1.connect(adView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0);
        constraintSet1.applyTo(relativeLayout);

        // Requested only after the view is placed and constrained to the bottom, left and right of
        // the parent.
        adView.loadAd();
    }

    /**
     * Every override only calls super, so registering it changes nothing about paging.
     */
    public static class BoostPageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    }

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public MainBoostFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_main_boost, container, false);
        // Populates the @BindView fields from this layout; the network callback relies on them
        // being set.
        ButterKnife.bind(this, layout);

        return layout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        startSpin(getString(R.string.txt_boost), true, true, false, true, true, true);
    }

    /**
     * Does nothing when the adapter has not been built yet, when the views page is disabled, or
     * when itemLists is null or empty. Otherwise it hands the items to the first ViewBoostFragment
     * it finds.
     */
    public final void appendViewItems(List<ItemList> itemLists) {
        if (adapter != null && adapter.fragments != null && adapter.fragments.size() > 0) {
            Fragment fragment = null;
            for (Fragment fragment1 : adapter.fragments) {
                if (fragment1.getClass().equals(ViewBoostFragment.class)) {
                    fragment = fragment1;
                    break;
                }
            }

            if (fragment != null && fragment instanceof ViewBoostFragment) {

                if (itemLists != null && itemLists.size() > 0) {
                    ((ViewBoostFragment) fragment).updateView(itemLists);
                }
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // adView is still null if the view is destroyed before the server response arrived,
        // because the banner is only created in bindCoinOrders.
        if (adView != null) {
            adView.destroy();
        }
    }
}
