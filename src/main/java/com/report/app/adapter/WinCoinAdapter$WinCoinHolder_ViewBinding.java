/*
 * Wires a WinCoinHolder to its row. It looks up seven required views by id, casts each one to its
 * field's type and assigns it. It then routes clicks on the spin card through a CardClickListener
 * to holder.onClickCard. ButterKnife.bind in the holder's constructor creates this object, so
 * every field is filled before the adapter binds data.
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

public class WinCoinAdapter$WinCoinHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the spin card view that carries the click listener.
   */
  public View spinView;

  @UiThread
  public WinCoinAdapter$WinCoinHolder_ViewBinding(final WinCoinAdapter.WinCoinHolder holder,
      View source) {
    // Each findRequiredView throws IllegalStateException naming the field when the id is absent,
    // and castView throws on a wrong view type.
    holder.imgBg = Utils.castView(Utils.findRequiredView(source, R.id.holder_win_bg, "field 'imgBg'"), R.id.holder_win_bg, "field 'imgBg'", ImageView.class);
    holder.imgEarn = Utils.castView(Utils.findRequiredView(source, R.id.holder_win_earn_img, "field 'imgEarn'"), R.id.holder_win_earn_img, "field 'imgEarn'", ImageView.class);
    holder.txtEarn = Utils.castView(Utils.findRequiredView(source, R.id.holder_win_earn_txt, "field 'txtEarn'"), R.id.holder_win_earn_txt, "field 'txtEarn'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.holder_win_spin, "field 'cardSpin' and method 'onClickCard'");
    holder.cardSpin = Utils.castView(view, R.id.holder_win_spin, "field 'cardSpin'", CardView.class);
    spinView = view;
    // Attached after cardSpin is assigned, because a tap runs onClickCard, which reads cardSpin.
    view.setOnClickListener(new CardClickListener(holder));
    holder.txtSpin = Utils.castView(Utils.findRequiredView(source, R.id.holder_win_txt_spin, "field 'txtSpin'"), R.id.holder_win_txt_spin, "field 'txtSpin'", TextView.class);
    holder.txtSpinCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_win_txt_spin_coin, "field 'txtSpinCoin'"), R.id.holder_win_txt_spin_coin, "field 'txtSpinCoin'", TextView.class);
    holder.cardEarn = Utils.castView(Utils.findRequiredView(source, R.id.holder_win_card, "field 'cardEarn'"), R.id.holder_win_card, "field 'cardEarn'", CardView.class);
  }

  @Override
  public void unbind() {
  }
}
