/*
 * Wires MainHashTagFragment to its layout. The constructor looks up each required view by id,
 * casts it into the fragment's public fields, and routes the delete-all and copy buttons to
 * onClickDeleteAll and onClickCopy. unbind reverses all of this.
 */
package com.lanralix.reports.ui.hashtag;

import a3.b_2;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.lanralix.reports.R;

public class MainHashTagFragment_ViewBinding implements Unbinder {
  public View deleteAllView;
  public View copyView;
  private MainHashTagFragment target;

  /**
   * Utils.findRequiredView fails with the given description when an id is missing from source. The
   * layout must therefore contain all six bound views and both buttons.
   */
  public MainHashTagFragment_ViewBinding(final MainHashTagFragment target, View source) {
    this.target = target;
    target.tabLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.fragment_main_hash_tag_tab_layout, "field 'tabLayout'"), 
        R.id.fragment_main_hash_tag_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(
        Utils.findRequiredView(source, R.id.fragment_main_hash_tag_view_pager, "field 'viewPager'"), 
        R.id.fragment_main_hash_tag_view_pager, "field 'viewPager'", ViewPager.class);
    target.chipsPrograms = Utils.castView(
        Utils.findRequiredView(source, R.id.chipsPrograms, "field 'chipsPrograms'"), 
        R.id.chipsPrograms, "field 'chipsPrograms'", ChipGroup.class);
    target.selectLayout = Utils.findRequiredView(source, R.id.fragment_main_hash_tag_select_layout,
        "field 'selectLayout'");
    target.txtSelectHashTag = Utils.castView(
        Utils.findRequiredView(source, R.id.fragment_main_hash_tag_txt_select, "field 'txtSelectHashTag'"), 
        R.id.fragment_main_hash_tag_txt_select, "field 'txtSelectHashTag'", TextView.class);
    target.progressBar = Utils.castView(
        Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), 
        R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_main_hash_tag_delete_all, "method 'onClickDeleteAll'");
    // The button views are kept so that unbind can detach their click listeners later.
    deleteAllView = view;
    // The object passed to setOnClickListener forwards its a(View) call to the fragment's handler
    // and ignores the view.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClickDeleteAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_main_hash_tag_copy, "method 'onClickCopy'");
    copyView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onClickCopy();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call returns at once because target is cleared first. Afterwards the fragment's
    // bound view fields are null, so fragment code must not use them after unbinding.
    MainHashTagFragment target = this.target;
    if (target == null) return;
    this.target = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.chipsPrograms = null;
    target.selectLayout = null;
    target.txtSelectHashTag = null;
    target.progressBar = null;
    deleteAllView.setOnClickListener(null);
    deleteAllView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
