/*
 * Connects the eight views of a coin package row to the BuyCoinHolder's fields and routes taps on
 * the row layout to its onClickLayout. Each lookup is also cast to its declared type, TextView,
 * ImageView or CardView, except viewLineLayout, which stays a plain View. If the layout lacks one
 * of these ids, or has a view of another type, the constructor throws before the holder can be
 * used. unbind only removes the click listener.
 */
package com.lanralix.reports.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class BuyCoinAdapter$BuyCoinHolder_ViewBinding implements Unbinder {
  public BuyCoinAdapter$BuyCoinHolder_ViewBinding(final BuyCoinAdapter.BuyCoinHolder target,
      View source) {
    target.imgType = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_buy_coin_img, "field 'imgType'"), R.id.holder_buy_coin_img, "field 'imgType'", ImageView.class);
    target.txtType = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_buy_coin_txt, "field 'txtType'"), R.id.holder_buy_coin_txt, "field 'txtType'", TextView.class);
    target.txtCoins = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_buy_coin_txt_coins, "field 'txtCoins'"), R.id.holder_buy_coin_txt_coins, "field 'txtCoins'", TextView.class);
    target.cardViewDiscount = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_buy_coin_off_layout, "field 'cardViewDiscount'"), R.id.holder_buy_coin_off_layout, "field 'cardViewDiscount'", CardView.class);
    target.txtDiscount = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_buy_coin_discount_txt, "field 'txtDiscount'"), R.id.holder_buy_coin_discount_txt, "field 'txtDiscount'", TextView.class);
    // There is no cast here because the field is declared as View, so any view type with this id
    // is accepted.
    target.viewLineLayout = Utils.findRequiredView(source, R.id.holder_buy_coin_layout_discount, "field 'viewLineLayout'");
    target.txtMoney = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_buy_coin_txt_how_coin, "field 'txtMoney'"), R.id.holder_buy_coin_txt_how_coin, "field 'txtMoney'", TextView.class);
    target.txtLineMoney = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_buy_coin_txt_line, "field 'txtLineMoney'"), R.id.holder_buy_coin_txt_line, "field 'txtLineMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.holder_buy_coin_item, "method 'onClickLayout'");
    // Kept in a field so unbind can reach the same view and clear its listener.
    itemView = view;
    // The debouncing listener ignores a repeat click that comes right after the first, so one tap
    // selects a package once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout();
      }
    });
  }

  public View itemView;

  public void unbind() {
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
