package com.lanralix.reports.adapter;

import binding.ButterKnifeClickListener;
import binding.ButterKnifeViewFinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

/**
 * Binds the hashtag text and sends taps on the whole row layout to onClickLayout. unbind detaches
 * that listener and must not be called twice.
 */
public class RecentSearchesAdapter$RecentSearchesHolder_ViewBinding implements Unbinder {
  public View markdown;

  public RecentSearchesAdapter$RecentSearchesHolder_ViewBinding(final RecentSearchesAdapter.RecentSearchesHolder target,
      View source) {
    target.txtHashTag = ButterKnifeViewFinder.castView(ButterKnifeViewFinder.findRequiredView(source, R.id.holder_recent_searches_txt, "field 'txtHashTag'"), R.id.holder_recent_searches_txt, "field 'txtHashTag'", TextView.class);
    View view;
    view = ButterKnifeViewFinder.findRequiredView(source, R.id.holder_recent_searches_layout, "method 'onClickLayout'");
    markdown = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout();
      }
    });
  }

  public void unbind() {
    markdown.setOnClickListener(null);
    markdown = null;
  }
}
