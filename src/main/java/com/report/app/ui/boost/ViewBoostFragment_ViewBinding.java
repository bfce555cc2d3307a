package com.report.app.ui.boost;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

/**
 * Binds ViewBoostFragment's fields to views in its layout. Every listed id is required, and a
 * missing one throws during binding, before onViewCreated runs.
 */
public class ViewBoostFragment_ViewBinding implements Unbinder {
    public View settingsButton;

    private ViewBoostFragment target;

    @UiThread
    public ViewBoostFragment_ViewBinding(final ViewBoostFragment target, View source) {
        this.target = target;
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.rcyPhoto, "field 'viewPager'"), R.id.rcyPhoto, "field 'viewPager'", ViewPager2.class);
        target.viewPagerViews = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerLike, "field 'viewPagerViews'"), R.id.viewPagerLike, "field 'viewPagerViews'", ViewPager2.class);
        target.imgHearth = Utils.castView(Utils.findRequiredView(source, R.id.fragment_like_boost_img_heart, "field 'imgHearth'"), R.id.fragment_like_boost_img_heart, "field 'imgHearth'", LinearLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
        target.privateAccountView = Utils.findRequiredView(source, R.id.private_account_layout, "field 'privateAccountView'");
        // The settings button is held only to attach its listener. Clicks reach
        // onClickOpenTikTokSettings through SettingsClickListener.
        settingsButton = Utils.findRequiredView(source, R.id.fragment_custom_dialog_btn, "method 'onClickOpenTikTokSettings'");
        settingsButton.setOnClickListener(new SettingsClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewBoostFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.viewPager = null;
        target.viewPagerViews = null;
        target.imgHearth = null;
        target.emptyView = null;
        target.progressBar = null;
        target.webView = null;
        target.privateAccountView = null;
        settingsButton.setOnClickListener(null);
        settingsButton = null;
    }
}
