/*
 * Wires a BuyCoinHolder to the views of one purchase row. Each field is looked up by id, cast to
 * its declared type (ImageView, TextView or CardView) and stored on the holder, so later binds can
 * set text, images and visibility directly. The row itself then gets a BuyCoinHolderClickListener,
 * which routes taps to the holder's onClickLayout.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class BuyCoinAdapter$BuyCoinHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row view that received the click listener.
   */
  public View itemLayout;

  @UiThread
  public BuyCoinAdapter$BuyCoinHolder_ViewBinding(BuyCoinAdapter.BuyCoinHolder target, View source) {
    target.imgType = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_img, "field 'imgType'"), R.id.holder_buy_coin_img, "field 'imgType'", ImageView.class);
    target.txtType = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_txt, "field 'txtType'"), R.id.holder_buy_coin_txt, "field 'txtType'", TextView.class);
    target.txtCoins = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_txt_coins, "field 'txtCoins'"), R.id.holder_buy_coin_txt_coins, "field 'txtCoins'", TextView.class);
    target.cardViewDiscount = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_off_layout, "field 'cardViewDiscount'"), R.id.holder_buy_coin_off_layout, "field 'cardViewDiscount'", CardView.class);
    target.txtDiscount = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_discount_txt, "field 'txtDiscount'"), R.id.holder_buy_coin_discount_txt, "field 'txtDiscount'", TextView.class);
    // viewLineLayout stays an untyped View, as the adapter only changes its visibility.
    target.viewLineLayout = Utils.findRequiredView(source, R.id.holder_buy_coin_layout_discount, "field 'viewLineLayout'");
    target.txtMoney = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_txt_how_coin, "field 'txtMoney'"), R.id.holder_buy_coin_txt_how_coin, "field 'txtMoney'", TextView.class);
    target.txtLineMoney = Utils.castView(Utils.findRequiredView(source, R.id.holder_buy_coin_txt_line, "field 'txtLineMoney'"), R.id.holder_buy_coin_txt_line, "field 'txtLineMoney'", TextView.class);
    View view;
    // The description names the method this view drives, so an error for a missing row id is
    // reported against onClickLayout.
    view = Utils.findRequiredView(source, R.id.holder_buy_coin_item, "method 'onClickLayout'");
    itemLayout = view;
    view.setOnClickListener(new BuyCoinHolderClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
