/*
 * Connects BuyCoinPagerFragment's image, type text, coin text, discount card and price text to the
 * holder layout, casting each looked-up view to its field type. It attaches no click listeners,
 * and unbind does nothing.
 */
package com.report.app.ui.wincoin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class BuyCoinPagerFragment_ViewBinding implements Unbinder {

    @UiThread
    public BuyCoinPagerFragment_ViewBinding(BuyCoinPagerFragment target, View source) {

        // Each findRequiredView call fails with an error naming its field if the id is absent from
        // the layout, so a missing view shows up when the binding is built rather than later as a
        // null field.
        target.imgType = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_img, "field 'imgType'"), R.id.holder_buy_coin_img, "field 'imgType'", ImageView.class);
        target.txtType = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_txt, "field 'txtType'"), R.id.holder_buy_coin_txt, "field 'txtType'", TextView.class);
        target.txtCoins = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_txt_coins, "field 'txtCoins'"), R.id.holder_buy_coin_txt_coins, "field 'txtCoins'", TextView.class);
        target.cardViewDiscount = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_off_layout, "field 'cardViewDiscount'"), R.id.holder_buy_coin_off_layout, "field 'cardViewDiscount'", CardView.class);
        target.txtMoney = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_txt_how_coin, "field 'txtMoney'"), R.id.holder_buy_coin_txt_how_coin, "field 'txtMoney'", TextView.class);
    }

  @Override
  public void unbind() {
  }
}
