/*
 * Binds SubHashTagFragment's views and listeners, and undoes that binding. The constructor finds
 * each required view, casts it and stores it on the target. It also attaches a SearchTextWatcher
 * to the search box and debounced click listeners to the delete-history and search views. The
 * target and each view with a listener are kept so that unbind can detach the watcher and the
 * click listeners and null the target's view fields.
 */
package com.report.app.ui.hashtag;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.lanralix.reports.R;

public class SubHashTagFragment_ViewBinding implements Unbinder {
  public View deleteHistoryView;

  public View searchView;

  public View searchEditTextView;

  /**
   * Kept in a field because removeTextChangedListener needs the same instance that was added.
   */
  public SearchTextWatcher searchTextWatcher;

  /**
   * Cleared by unbind, and a null value marks the binding as already released.
   */
  private SubHashTagFragment target;

  @UiThread
  public SubHashTagFragment_ViewBinding(final SubHashTagFragment target, View source) {
    this.target = target;
    View view;
    target.chipsPrograms = Utils.castView(Utils.findRequiredView(source, R.id.chipsPrograms, "field 'chipsPrograms'"), R.id.chipsPrograms, "field 'chipsPrograms'", ChipGroup.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    target.searchLayout = Utils.findRequiredView(source, R.id.fragment_sub_hash_tag_search_layout, "field 'searchLayout'");
    // The search box is both a bound field and the text-change source, so it is looked up once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.fragment_sub_hash_tag_search_edit_text, "field 'editTextSearch' and method 'onBeforeTextChanged'");
    target.editTextSearch = Utils.castView(view, R.id.fragment_sub_hash_tag_search_edit_text, "field 'editTextSearch'", EditText.class);
    searchEditTextView = view;
    searchTextWatcher = new SearchTextWatcher(target);
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.recentSearches = Utils.findRequiredView(source, R.id.fragment_sub_hash_tag_recent_searches_layout, "field 'recentSearches'");
    target.rcyRecentSearches = Utils.castView(Utils.findRequiredView(source, R.id.rcyRecentSearches, "field 'rcyRecentSearches'"), R.id.rcyRecentSearches, "field 'rcyRecentSearches'", RecyclerView.class);
    // The same local is reused for each click target, and the field records it so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.fragment_sub_hash_tag_recent_search_delete, "method 'onClickDeleteHistory'");
    deleteHistoryView = view;
    view.setOnClickListener(new RecentDeleteClickListener(target));
    view = Utils.findRequiredView(source, R.id.fragment_sub_hash_tag_search_img, "method 'onClickSearch'");
    searchView = view;
    view.setOnClickListener(new SearchClickListener(target));
  }

  @Override
  public void unbind() {
    SubHashTagFragment target = this.target;
    // A second call returns here, so unbinding twice does nothing further.
    if (target == null) return;
    // Cleared before any release work, so a re-entrant call also stops at the check above.
    this.target = null;

    // Nulls every view field, so the fragment must not touch its views after unbinding.
    target.chipsPrograms = null;
    target.progressBar = null;
    target.searchLayout = null;
    target.editTextSearch = null;
    target.recentSearches = null;
    target.rcyRecentSearches = null;

    ((TextView) searchEditTextView).removeTextChangedListener(searchTextWatcher);
    // After removal, edits no longer reach the fragment's onBeforeTextChanged.
    searchTextWatcher = null;
    searchEditTextView = null;
    // Clearing the click listeners drops the listener objects, which hold the fragment, so these
    // views no longer reference it.
    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
