/*
 * Binds a recent-search row. The constructor stores the row's text view in the holder and puts a
 * debounced click listener on the row layout that calls onClickLayout. The layout is kept so that
 * unbind can remove that listener.
 */
package com.lanralix.reports.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class RecentSearchesAdapter$RecentSearchesHolder_ViewBinding implements Unbinder {
  public View markdown;

  public RecentSearchesAdapter$RecentSearchesHolder_ViewBinding(final RecentSearchesAdapter.RecentSearchesHolder target,
      View source) {
    target.txtHashTag = Utils.castView(Utils.findRequiredView(source, R.id.holder_recent_searches_txt, "field 'txtHashTag'"), R.id.holder_recent_searches_txt, "field 'txtHashTag'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.holder_recent_searches_layout, "method 'onClickLayout'");
    markdown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout();
      }
    });
  }

  /**
   * This must run only once, because it sets markdown to null and a second call would dereference
   * null.
   */
  public void unbind() {
    markdown.setOnClickListener(null);
    markdown = null;
  }
}
