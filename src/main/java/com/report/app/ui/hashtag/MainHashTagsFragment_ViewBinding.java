package com.report.app.ui.hashtag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.c;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.lanralix.reports.R;

/**
 * Binds MainHashTagsFragment fields to views by resource id and routes the delete-all and copy
 * views to the fragment's click handlers.
 */
public class MainHashTagsFragment_ViewBinding implements Unbinder {
  public View deleteAllView;

  public View copyView;

  @UiThread
  public MainHashTagsFragment_ViewBinding(final MainHashTagsFragment target, View source) {
    View view;
    target.tabLayout = c.a(c.b(source, R.id.fragment_main_hash_tag_tab_layout, "field 'tabLayout'"), R.id.fragment_main_hash_tag_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = c.a(c.b(source, R.id.fragment_main_hash_tag_view_pager, "field 'viewPager'"), R.id.fragment_main_hash_tag_view_pager, "field 'viewPager'", ViewPager.class);
    target.chipsPrograms = c.a(c.b(source, R.id.chipsPrograms, "field 'chipsPrograms'"), R.id.chipsPrograms, "field 'chipsPrograms'", ChipGroup.class);
    target.selectLayout = c.b(source, R.id.fragment_main_hash_tag_select_layout, "field 'selectLayout'");
    target.txtSelectHashTag = c.a(c.b(source, R.id.fragment_main_hash_tag_txt_select, "field 'txtSelectHashTag'"), R.id.fragment_main_hash_tag_txt_select, "field 'txtSelectHashTag'", TextView.class);
    target.progressBar = c.a(c.b(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    view = c.b(source, R.id.fragment_main_hash_tag_delete_all, "method 'onClickDeleteAll'");
    deleteAllView = view;
    view.setOnClickListener(new DeleteAllClickListener(target));
    view = c.b(source, R.id.fragment_main_hash_tag_copy, "method 'onClickCopy'");
    copyView = view;
    view.setOnClickListener(new CopyClickListener(target));
  }
}
