/*
 * Binds MainBoostFragment's tab layout, pager and progress bar fields by looking up each required
 * id in the given view and casting it to the field's type. A missing id or a wrong view type fails
 * at bind time, with the field name in the message.
 */
package com.report.app.ui.boost;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanralix.reports.R;

public class MainBoostFragment_ViewBinding implements Unbinder {
    @UiThread
    public MainBoostFragment_ViewBinding(MainBoostFragment mainBoostFragment, View view) {
        mainBoostFragment.tabLayout = Utils.castView(Utils.findRequiredView(view, R.id.fragment_main_boost_tag_tab_layout, "field 'tabLayout'"), R.id.fragment_main_boost_tag_tab_layout, "field 'tabLayout'", TabLayout.class);
        mainBoostFragment.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.fragment_main_boost_view_pager, "field 'viewPager'"), R.id.fragment_main_boost_view_pager, "field 'viewPager'", ViewPager2.class);
        mainBoostFragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    }

    /**
     * Does nothing, so the fragment's bound fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
