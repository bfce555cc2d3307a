/*
 * Binds BuyCoinPagerFragment's five views. The constructor looks up each id in the inflated page,
 * casts it to the field's type and stores it on the target, throwing if any view is missing or of
 * the wrong class. unbind clears all five fields and the target reference.
 */
package com.lanralix.reports.ui.wincoin;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class BuyCoinPagerFragment_ViewBinding implements Unbinder {
    private BuyCoinPagerFragment target;

    public BuyCoinPagerFragment_ViewBinding(BuyCoinPagerFragment target, View source) {
        this.target = target;
        target.imgType = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_img, "field 'imgType'"), R.id.holder_buy_coin_img, "field 'imgType'", ImageView.class);
        target.txtType = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_txt, "field 'txtType'"), R.id.holder_buy_coin_txt, "field 'txtType'", TextView.class);
        target.txtCoins = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_txt_coins, "field 'txtCoins'"), R.id.holder_buy_coin_txt_coins, "field 'txtCoins'", TextView.class);
        target.cardViewDiscount = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_off_layout, "field 'cardViewDiscount'"), R.id.holder_buy_coin_off_layout, "field 'cardViewDiscount'", CardView.class);
        target.txtMoney = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_txt_how_coin, "field 'txtMoney'"), R.id.holder_buy_coin_txt_how_coin, "field 'txtMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyCoinPagerFragment target = this.target;
        // The first unbind sets target to null, so calling unbind again throws instead of clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding keeps no reference to the fragment afterwards.
        this.target = null;

        target.imgType = null;
        target.txtType = null;
        target.txtCoins = null;
        target.cardViewDiscount = null;
        target.txtMoney = null;
    }
}
