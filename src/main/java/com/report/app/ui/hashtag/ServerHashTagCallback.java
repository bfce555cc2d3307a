/*
 * Handles the server hashtag list response for MainHashTagFragment. Entries are split by category
 * into two lists, which seed the first two tabs of a newly built pager adapter, while the trend
 * and search tabs are created without preset tags. The progress bar is hidden after a response or
 * a failure, but only while the fragment is still added.
 */
package com.report.app.ui.hashtag;

import android.view.View;

import androidx.annotation.NonNull;

import com.report.app.adapter.TitledFragmentPagerAdapter;
import com.report.app.model.hashtag.serverhashtag.Datum;
import com.report.app.model.hashtag.serverhashtag.ServerHashTagModel;
import com.lanralix.reports.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ServerHashTagCallback implements Callback<ServerHashTagModel> {
  public final MainHashTagFragment hashTagFragment;

  public ServerHashTagCallback(MainHashTagFragment hashTagFragment) {
    this.hashTagFragment = hashTagFragment;
  }

  @Override
  public void onResponse(@NonNull Call<ServerHashTagModel> call,
                         @NonNull Response<ServerHashTagModel> response) {
    // A reply can arrive after the fragment is detached; getString and the child fragment manager
    // can throw then, so all view work is skipped.
    if (hashTagFragment.isAdded()) {
      if (hashTagFragment.isResponseSuccessful(response)) {
        ArrayList<String> best = new ArrayList<>();
        ArrayList<String> newTag = new ArrayList<>();
        // A null body or a null data list leaves both lists empty, so the Best and New tabs are
        // still built but show no chips.
        if (response.body() != null && response.body()
            .getData() != null) {
          for (int i = 0; i < response.body()
              .getData()
              .size(); i++) {
            Datum data = response.body()
                .getData()
                .get(i);
            // Category 1 goes to the Best tab and category 2 to the New tab; any other category is
            // dropped. For example, categories [1, 2, 3, 1] yield two best tags and one new tag.
            if (data.getCategory() == 1) {
              best.add(data.getText());
            } else if (data.getCategory() == 2) {
              newTag.add(data.getText());
            }
          }
        }

        // Each successful response builds a fresh adapter on the child fragment manager, because
        // the pages are nested inside this fragment.
        hashTagFragment.adapter = new TitledFragmentPagerAdapter(hashTagFragment.getChildFragmentManager());

        // The main fragment is passed as the SelectionListener each page reports chip checks to;
        // the order of the addFragment calls is the tab order.
        hashTagFragment.adapter.addFragment(SubHashTagFragment.newInstanceWithTags("HASHTAG_KEY_BEST", hashTagFragment, best),
            hashTagFragment.getString(R.string.txt_best));
        hashTagFragment.adapter.addFragment(SubHashTagFragment.newInstanceWithTags("HASHTAG_KEY_NEW", hashTagFragment, newTag),
            hashTagFragment.getString(R.string.txt_new));
        hashTagFragment.adapter.addFragment(SubHashTagFragment.newInstance("HASHTAG_KEY_TREND", hashTagFragment),
            hashTagFragment.getString(R.string.txt_trend));
        hashTagFragment.adapter.addFragment(SubHashTagFragment.newInstance("HASHTAG_KEY_SEARCH", hashTagFragment),
            hashTagFragment.getString(R.string.txt_search_one));
        hashTagFragment.viewPager.setAdapter(hashTagFragment.adapter);
        // A limit of 5 exceeds the four pages, so every page is kept alive and created up front,
        // which starts the trend request immediately and preserves chip state when swiping.
        hashTagFragment.viewPager.setOffscreenPageLimit(5);
        // Must run after setAdapter so the tabs are built from the pages just set.
        hashTagFragment.tabLayout.setupWithViewPager(hashTagFragment.viewPager);

      }
      // Placed outside the success check, so the spinner also goes away when the response is not
      // successful.
      hashTagFragment.progressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void onFailure(@NonNull Call<ServerHashTagModel> call,
                        @NonNull Throwable t) {
    if (hashTagFragment.isAdded()) {
      // Error display is delegated to the fragment; the progress bar is hidden in this path too.
      hashTagFragment.showError(t);
      hashTagFragment.progressBar.setVisibility(View.GONE);
    }
  }

}
