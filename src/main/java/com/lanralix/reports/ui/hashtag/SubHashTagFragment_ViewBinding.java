/*
 * Wires SubHashTagFragment to its layout. The constructor fills the six bound view fields,
 * attaches a TextWatcher to the search box, and attaches click handlers to the delete-history and
 * search buttons. It keeps each of those views and the watcher so unbind can detach them. Any id
 * missing from the source view makes Utils.findRequiredView fail with the field or method
 * description given.
 */
package com.lanralix.reports.ui.hashtag;

import a3.b_2;
import butterknife.internal.Utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;
import com.lanralix.reports.R;

public class SubHashTagFragment_ViewBinding implements Unbinder {
  public View searchEditView;

  public View deleteHistoryView;

  public View searchButtonView;

  private SubHashTagFragment target;

  private TextWatcher searchEditViewTextWatcher;

  public SubHashTagFragment_ViewBinding(final SubHashTagFragment target, View source) {
    this.target = target;
    target.chipsPrograms = Utils.castView(
        Utils.findRequiredView(source, R.id.chipsPrograms, "field 'chipsPrograms'"), 
        R.id.chipsPrograms, "field 'chipsPrograms'", ChipGroup.class);
    target.progressBar = Utils.castView(
        Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), 
        R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    target.searchLayout = Utils.findRequiredView(source, R.id.fragment_sub_hash_tag_search_layout,
        "field 'searchLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_sub_hash_tag_search_edit_text, "field 'editTextSearch' and method 'onBeforeTextChanged'");
    target.editTextSearch = Utils.castView(view, 
        R.id.fragment_sub_hash_tag_search_edit_text, "field 'editTextSearch'", EditText.class);
    // Kept together with the watcher below, because removeTextChangedListener needs the same
    // instance that was added.
    searchEditView = view;
    // Only afterTextChanged forwards, to the fragment's onBeforeTextChanged; the other two
    // callbacks do nothing.
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        Object text;
        // Editable extends CharSequence, so this cast cannot throw for any value passed in; the
        // catch only supplies a message naming both methods.
        try {
          text = CharSequence.class.cast(p0);
        } catch (ClassCastException e) {
          throw new IllegalStateException("Parameter #1 of method 'afterTextChanged' was of the wrong type"
              + " for parameter #1 of method 'onBeforeTextChanged'. See cause for more info.", e);
        }
        target.onBeforeTextChanged((CharSequence) text);
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    searchEditViewTextWatcher = textWatcher;
    target.recentSearches = Utils.findRequiredView(source, R.id.fragment_sub_hash_tag_recent_searches_layout,
        "field 'recentSearches'");
    target.rcyRecentSearches = Utils.castView(
        Utils.findRequiredView(source, R.id.rcyRecentSearches, "field 'rcyRecentSearches'"), 
        R.id.rcyRecentSearches, "field 'rcyRecentSearches'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_sub_hash_tag_recent_search_delete, "method 'onClickDeleteHistory'");
    deleteHistoryView = view;
    // Each click forwards to the matching fragment method and ignores the clicked view.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClickDeleteHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_sub_hash_tag_search_img, "method 'onClickSearch'");
    searchButtonView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // Returns at once on a second call, because target is cleared first.
    SubHashTagFragment target = this.target;
    if (target == null) {
      return;
    }
    // Every bound field of the fragment is nulled, and the watcher and click listeners are
    // detached, so fragment code that touches these views after unbinding would find null.
    this.target = null;

    target.chipsPrograms = null;
    target.progressBar = null;
    target.searchLayout = null;
    target.editTextSearch = null;
    target.recentSearches = null;
    target.rcyRecentSearches = null;

    ((TextView) searchEditView).removeTextChangedListener(searchEditViewTextWatcher);
    searchEditViewTextWatcher = null;
    searchEditView = null;
    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
