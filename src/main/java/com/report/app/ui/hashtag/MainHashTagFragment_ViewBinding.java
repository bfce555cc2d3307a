/*
 * Binds the hashtag dialog's views and click actions to its fields and methods. The constructor
 * looks up each required view by id in the inflated layout and casts it to the field's type.
 * Butter Knife's findRequiredView throws if an id is missing from the layout. Three controls then
 * get debounced listeners that call back into the dialog: delete all, copy and close.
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

public class MainHashTagFragment_ViewBinding implements Unbinder {

    /**
     * The clicked views are kept so each listener stays reachable from this binding.
     */
    public View deleteAllButton;

    public View copyButton;

    public View closeButton;

    @UiThread
    public MainHashTagFragment_ViewBinding(MainHashTagFragment target, View source) {
        // Each assignment finds the view by id, then casts it; the quoted text names the field in
        // the error raised when the view is missing.
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.fragment_main_hash_tag_tab_layout, "field 'tabLayout'"), R.id.fragment_main_hash_tag_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.fragment_main_hash_tag_view_pager, "field 'viewPager'"), R.id.fragment_main_hash_tag_view_pager, "field 'viewPager'", ViewPager.class);
        target.chipsPrograms = Utils.castView(Utils.findRequiredView(source, R.id.chipsPrograms, "field 'chipsPrograms'"), R.id.chipsPrograms, "field 'chipsPrograms'", ChipGroup.class);
        target.selectLayout = Utils.findRequiredView(source, R.id.fragment_main_hash_tag_select_layout, "field 'selectLayout'");
        target.txtSelectHashTag = Utils.castView(Utils.findRequiredView(source, R.id.fragment_main_hash_tag_txt_select, "field 'txtSelectHashTag'"), R.id.fragment_main_hash_tag_txt_select, "field 'txtSelectHashTag'", TextView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        target.txtCoin = Utils.castView(Utils.findRequiredView(source, R.id.dialog_fragment_coin_layout_txt, "field 'txtCoin'"), R.id.dialog_fragment_coin_layout_txt, "field 'txtCoin'", TextView.class);

        // One local is reused for all three controls; each is stored in its field and gets a
        // listener that calls the named method.
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_main_hash_tag_delete_all, "method 'onClickDeleteAll'");
        deleteAllButton = view;
        view.setOnClickListener(new DeleteAllClickListener((MainHashTagFragment)target));

        view = Utils.findRequiredView(source, R.id.fragment_main_hash_tag_copy, "method 'onClickCopy'");
        copyButton = view;
        view.setOnClickListener(new CopyClickListener((MainHashTagFragment)target));

        view = Utils.findRequiredView(source, R.id.dialog_fragment_toolbar_back_img, "method 'onClickClose'");
        closeButton = view;
        view.setOnClickListener(new CloseClickListener((MainHashTagFragment)target));
    }

    @Override
    public void unbind() {
    }
}
