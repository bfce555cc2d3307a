/*
 * Connects the share-and-earn fragment to its inflated layout. The constructor looks up the three
 * required views, casts them into the fragment's fields, and wires the back view to onClickBack
 * through a debounced listener. unbind reverses this once, clearing the fields and the listener.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

/**
 * Binds the share-and-earn dialog's list, progress bar and coin text, and its back view to
 * onClickBack.
 */
public class ShareEarnFragment_ViewBinding implements Unbinder {

    public View backButton;

    /**
     * Becomes null after unbind, which makes any later unbind call return early.
     */
    private ShareEarnFragment target;

    @UiThread
    public ShareEarnFragment_ViewBinding(final ShareEarnFragment fragment, View view) {
        this.target = fragment;
        fragment.txtCoins = Utils.castView(Utils.findRequiredView(view, R.id.activity_main_txt_coin, "field 'txtCoins'"), R.id.activity_main_txt_coin, "field 'txtCoins'", TextView.class);
        fragment.rcyShareEarn = Utils.castView(Utils.findRequiredView(view, R.id.rcyShareEarn, "field 'rcyShareEarn'"), R.id.rcyShareEarn, "field 'rcyShareEarn'", RecyclerView.class);
        fragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        // Kept in a field so that unbind can later remove its listener.
        backButton = Utils.findRequiredView(view, R.id.activity_main_toolbar_win_coin_back, "method 'onClickBack'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        ShareEarnFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.txtCoins = null;
        target.rcyShareEarn = null;
        target.progressBar = null;

        // Removing the listener drops the view's hold on the anonymous listener, which references
        // the fragment.
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
