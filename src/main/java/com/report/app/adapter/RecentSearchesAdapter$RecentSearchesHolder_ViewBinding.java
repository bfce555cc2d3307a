/*
 * Binds the recent-search row's text view to txtHashTag and gives the row layout a debounced
 * listener that calls onClickLayout; findRequiredView throws if either id is missing from the
 * inflated layout.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class RecentSearchesAdapter$RecentSearchesHolder_ViewBinding implements Unbinder {
  public View layoutView;

  @UiThread
  public RecentSearchesAdapter$RecentSearchesHolder_ViewBinding(
      final RecentSearchesAdapter.RecentSearchesHolder target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.holder_recent_searches_txt, "field 'txtHashTag'");
    target.txtHashTag =
        Utils.castView(view, R.id.holder_recent_searches_txt, "field 'txtHashTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_recent_searches_layout, "method 'onClickLayout'");
    // The layout is bound only for its click; no holder field receives it.
    layoutView = view;
    view.setOnClickListener(new LayoutClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
