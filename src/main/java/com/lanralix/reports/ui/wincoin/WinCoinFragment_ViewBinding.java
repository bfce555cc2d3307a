/*
 * Binds WinCoinFragment's views and card clicks. The constructor finds each required id in the
 * inflated layout, casts it to the field's type and stores it on the target, throwing if a view is
 * missing or of another class. The three multiplier cards are both fields and click sources: each
 * gets a DebouncingOnClickListener that forwards to onClickX1, onClickX3 or onClickX5. Each card
 * view is also kept here so unbind can detach it. unbind removes the three listeners and drops
 * those references.
 */
package com.lanralix.reports.ui.wincoin;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanralix.reports.R;
import com.lanralix.reports.controller.ClickableWrapContentiewPager;

public class WinCoinFragment_ViewBinding implements Unbinder {
    public View cardX1View;

    public View cardX3View;

    public View cardX5View;

    public WinCoinFragment_ViewBinding(final WinCoinFragment target, View source) {
        View view;
        target.rcyWinCoin = Utils.castView(Utils.findRequiredView(source, R.id.rcyWinCoin, "field 'rcyWinCoin'"), R.id.rcyWinCoin, "field 'rcyWinCoin'", RecyclerView.class);
        // One lookup feeds both the cardX1 field and the click source for onClickX1; the X3 and X5
        // cards repeat this pattern.
        view = Utils.findRequiredView(source, R.id.fragment_win_coin_x_1, "field 'cardX1' and method 'onClickX1'");
        target.cardX1 = Utils.castView(view, R.id.fragment_win_coin_x_1, "field 'cardX1'", CardView.class);
        cardX1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickX1();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_win_coin_x_3, "field 'cardX3' and method 'onClickX3'");
        target.cardX3 = Utils.castView(view, R.id.fragment_win_coin_x_3, "field 'cardX3'", CardView.class);
        cardX3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickX3();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_win_coin_x_5, "field 'cardX5' and method 'onClickX5'");
        target.cardX5 = Utils.castView(view, R.id.fragment_win_coin_x_5, "field 'cardX5'", CardView.class);
        cardX5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickX5();
            }
        });
        // viewPagerBuyCoin is only looked up and cast; no listener is attached to it.
        target.viewPagerBuyCoin = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerBuyCoin, "field 'viewPagerBuyCoin'"), R.id.viewPagerBuyCoin, "field 'viewPagerBuyCoin'", ClickableWrapContentiewPager.class);
    }

    @Override
    public void unbind() {
        cardX1View.setOnClickListener(null);
        cardX1View = null;
        cardX3View.setOnClickListener(null);
        cardX3View = null;
        cardX5View.setOnClickListener(null);
        cardX5View = null;
    }
}
