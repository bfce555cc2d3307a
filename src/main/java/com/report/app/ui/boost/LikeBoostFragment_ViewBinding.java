/*
 * Wires a LikeBoostFragment to its inflated layout. The constructor looks up each required view by
 * id from the source view, casts it where the field is typed, stores it in the fragment, and
 * attaches a debounced click listener that calls the fragment's settings handler. unbind reverses
 * all of this, so the fragment keeps no view references once its layout is gone.
 */
package com.report.app.ui.boost;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

/**
 * Binds LikeBoostFragment's fields to views in its layout, as ViewBoostFragment_ViewBinding does.
 */
public class LikeBoostFragment_ViewBinding implements Unbinder {
    public View settingsButton;

    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private LikeBoostFragment target;

    @UiThread
    public LikeBoostFragment_ViewBinding(final LikeBoostFragment target, View source) {
        this.target = target;
        // findRequiredView throws with the quoted description when the id is missing from the
        // layout, and castView throws when the view is not the given class, so a layout mismatch
        // fails here at bind time.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.rcyPhoto, "field 'viewPager'"), R.id.rcyPhoto, "field 'viewPager'", ViewPager2.class);
        target.viewPagerLikes = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerLike, "field 'viewPagerLikes'"), R.id.viewPagerLike, "field 'viewPagerLikes'", ViewPager2.class);
        target.imgHearth = Utils.castView(Utils.findRequiredView(source, R.id.fragment_like_boost_img_heart, "field 'imgHearth'"), R.id.fragment_like_boost_img_heart, "field 'imgHearth'", LinearLayout.class);
        // emptyView and privateAccountView are plain View fields, so no cast is needed.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
        target.privateAccountView = Utils.findRequiredView(source, R.id.private_account_layout, "field 'privateAccountView'");
        // The description names the method because this view is looked up only to attach the click
        // handler.
        settingsButton = Utils.findRequiredView(source, R.id.fragment_custom_dialog_btn, "method 'onClickOpenTikTokSettings'");
        // The debouncing base drops repeat taps that arrive before the first one has been handled.
        settingsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickOpenTikTokSettings();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field before clearing anything makes a second unbind
        // return at once.
        LikeBoostFragment target = this.target;
        if (target == null) return;
        this.target = null;

        target.viewPager = null;
        target.viewPagerLikes = null;
        target.imgHearth = null;
        target.emptyView = null;
        target.progressBar = null;
        target.webView = null;
        target.privateAccountView = null;

        if (settingsButton != null) {
            // Removing the listener drops the anonymous class's hold on target, so the button can
            // no longer keep the fragment alive.
            settingsButton.setOnClickListener(null);
            settingsButton = null;
        }
    }
}
