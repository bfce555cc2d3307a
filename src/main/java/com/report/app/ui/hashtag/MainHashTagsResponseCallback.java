/*
 * Handles the hashtag list reply for MainHashTagsFragment. On success it splits the returned items
 * into two tag lists by category and builds a four-tab pager, with tab titles taken from string
 * resources. Both a reply and a failure hide the fragment's progress bar, and failures go to the
 * fragment's showError. Nothing runs unless the fragment is still added, because the work uses its
 * child fragment manager, resources and views.
 */
package com.report.app.ui.hashtag;

import android.view.View;

import com.report.app.adapter.TitledFragmentPagerAdapter;
import com.report.app.model.hashtag.serverhashtag.Datum;
import com.report.app.model.hashtag.serverhashtag.ServerHashTagModel;
import com.lanralix.reports.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainHashTagsResponseCallback implements Callback<ServerHashTagModel> {

    public final MainHashTagsFragment fragment;

    public MainHashTagsResponseCallback(MainHashTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<ServerHashTagModel> call, Response<ServerHashTagModel> response) {
        if (fragment.isAdded()) {

            if (fragment.isResponseSuccessful(response)) {

                ArrayList<String> AllTags = new ArrayList<>();
                ArrayList<String> NewTags = new ArrayList<>();

                // A null body or data list leaves both lists empty, so the best and new tabs are
                // still created, just with no tags.
                if (response.body() != null && response.body().getData() != null) {
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        Datum datum = response.body().getData().get(i);
                        // Category 1 goes to the best tab and category 2 to the new tab; items
                        // with any other category are dropped.
                        if (datum.getCategory() == 1) {
                            AllTags.add(datum.getText());
                        } else if (datum.getCategory() == 2) {
                            NewTags.add(datum.getText());
                        }

                    }
                }

                // A new adapter is built on each successful reply and replaces any earlier one on
                // the pager.
                fragment.adapter = new TitledFragmentPagerAdapter(fragment.getChildFragmentManager());
                fragment.adapter.addFragment(SubHashTagFragment.newInstanceWithTags("HASHTAG_KEY_BEST", fragment, AllTags), fragment.getString(R.string.txt_best));
                fragment.adapter.addFragment(SubHashTagFragment.newInstanceWithTags("HASHTAG_KEY_NEW", fragment, NewTags), fragment.getString(R.string.txt_new));
                // The trend and search tabs get no tag list here and are created from the key
                // alone.
                fragment.adapter.addFragment(SubHashTagFragment.newInstance("HASHTAG_KEY_TREND", fragment), fragment.getString(R.string.txt_trend));
                fragment.adapter.addFragment(SubHashTagFragment.newInstance("HASHTAG_KEY_SEARCH", fragment), fragment.getString(R.string.txt_search_one));

                fragment.viewPager.setAdapter(fragment.adapter);
                // A limit of 5 exceeds the four pages, so every tab stays alive once created
                // instead of being rebuilt on swipe.
                fragment.viewPager.setOffscreenPageLimit(5);
                fragment.tabLayout.setupWithViewPager(fragment.viewPager);
            }

            // This sits outside the success check, so the spinner is hidden after an unsuccessful
            // reply too.
            fragment.progressBar.setVisibility(View.GONE);

        }
    }

    @Override
    public final void onFailure(Call<ServerHashTagModel> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.showError(t);
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
