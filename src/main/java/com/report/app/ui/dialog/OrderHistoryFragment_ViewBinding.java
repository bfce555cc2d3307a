/*
 * Connects the order-history fields to views in an inflated layout and wires the back button to
 * onClickExit. unbind clears those fields and detaches the button's listener; it reads the stored
 * target, so it must be called only once.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class OrderHistoryFragment_ViewBinding implements Unbinder {

    @UiThread
    public OrderHistoryFragment_ViewBinding(OrderHistoryFragment target, View source) {
        this.target = target;
        target.txtCoins = Utils.castView(Utils.findRequiredView(source, R.id.activity_main_txt_coin, "field 'txtCoins'"), R.id.activity_main_txt_coin, "field 'txtCoins'", TextView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        target.rcyOrderHistory = Utils.castView(Utils.findRequiredView(source, R.id.rcyOrderHistory, "field 'rcyOrderHistory'"), R.id.rcyOrderHistory, "field 'rcyOrderHistory'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.gradientBg = Utils.findRequiredView(source, R.id.gradient_bg, "field 'gradientBg'");
        // The back button is kept only here, not in the fragment, so its listener can be cleared
        // on unbind.
        this.exitButton = Utils.findRequiredView(source, R.id.activity_main_toolbar_win_coin_back, "method 'onClickExit'");
        this.exitButton.setOnClickListener(new ExitClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderHistoryFragment target = this.target;
        // Cleared first, so a second unbind call fails on the null target.
        this.target = null;
        target.txtCoins = null;
        target.progressBar = null;
        target.rcyOrderHistory = null;
        target.emptyView = null;
        target.gradientBg = null;

        exitButton.setOnClickListener(null);
        exitButton = null;
    }

    private OrderHistoryFragment target;

    public View exitButton;
}
