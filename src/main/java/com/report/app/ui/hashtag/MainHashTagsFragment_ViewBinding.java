/*
 * Binds the main hashtag fragment's views and click handlers. The constructor looks up each
 * required view in the inflated source, casts it to the field's type and assigns it on the target.
 * It then attaches debounced listeners that route delete-all and copy taps to the fragment.
 * Utils.findRequiredView throws when an id is absent from the layout, so the layout ids and this
 * binding must stay in step.
 */
package com.report.app.ui.hashtag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.lanralix.reports.R;

public class MainHashTagsFragment_ViewBinding implements Unbinder {
  /**
   * Views that received click listeners in the constructor; copyView below is held the same way.
   */
  public View deleteAllView;

  public View copyView;

  @UiThread
  public MainHashTagsFragment_ViewBinding(final MainHashTagsFragment target, View source) {
    View view;
    // The description string is used only in the exception message raised when the id is missing
    // or the view has a different type.
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.fragment_main_hash_tags_tab_layout, "field 'tabLayout'"), R.id.fragment_main_hash_tags_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.fragment_main_hash_tags_view_pager, "field 'viewPager'"), R.id.fragment_main_hash_tags_view_pager, "field 'viewPager'", ViewPager.class);
    target.chipsPrograms = Utils.castView(Utils.findRequiredView(source, R.id.chipsPrograms, "field 'chipsPrograms'"), R.id.chipsPrograms, "field 'chipsPrograms'", ChipGroup.class);
    // selectLayout is typed as a plain View, so no cast step is needed.
    target.selectLayout = Utils.findRequiredView(source, R.id.fragment_main_hash_tags_select_layout, "field 'selectLayout'");
    target.txtSelectHashTag = Utils.castView(Utils.findRequiredView(source, R.id.fragment_main_hash_tags_txt_select, "field 'txtSelectHashTag'"), R.id.fragment_main_hash_tags_txt_select, "field 'txtSelectHashTag'", TextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    // The same local is reused for each click target, and the field records it before its listener
    // is attached.
    view = Utils.findRequiredView(source, R.id.fragment_main_hash_tags_delete_all, "method 'onClickDeleteAll'");
    deleteAllView = view;
    view.setOnClickListener(new MainHashTagsDeleteAllClickListener(target));
    view = Utils.findRequiredView(source, R.id.fragment_main_hash_tags_copy, "method 'onClickCopy'");
    copyView = view;
    view.setOnClickListener(new MainHashTagsCopyClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
