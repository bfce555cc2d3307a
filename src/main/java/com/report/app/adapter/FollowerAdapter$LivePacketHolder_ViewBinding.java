/*
 * Connects a LivePacketHolder to the views of one live-pass row in the same way as the follower
 * binding. It uses holder_live_pass_ ids and binds a txtDetail text view in place of the popular
 * card. The row click goes through LivePacketHolderClickListener. It runs from the holder's
 * constructor, so every field is set before onBindViewHolder reads it.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class FollowerAdapter$LivePacketHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the clickable root view found below, which is the view given the click listener.
   */
  public View viewItem;

  @UiThread
  public FollowerAdapter$LivePacketHolder_ViewBinding(final FollowerAdapter.LivePacketHolder target,
      View source) {
    View view;
    // findRequiredView throws when the id is missing and castView throws on a view of another
    // class, so the live-pass layout must contain every id here with a matching type.
    target.txtLivePass = Utils.castView(Utils.findRequiredView(source, R.id.holder_live_pass_txt, "field 'txtLivePass'"), R.id.holder_live_pass_txt, "field 'txtLivePass'", TextView.class);
    target.imgBadge = Utils.castView(Utils.findRequiredView(source, R.id.holder_live_pass_img_badge, "field 'imgBadge'"), R.id.holder_live_pass_img_badge, "field 'imgBadge'", ImageView.class);
    target.txtPercentDiscount = Utils.castView(Utils.findRequiredView(source, R.id.holder_live_pass_txt_discount, "field 'txtPercentDiscount'"), R.id.holder_live_pass_txt_discount, "field 'txtPercentDiscount'", TextView.class);
    target.layoutCoinDiscount = Utils.findRequiredView(source, R.id.holder_live_pass_layout_discount, "field 'layoutCoinDiscount'");
    target.txtLineCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_live_pass_txt_line, "field 'txtLineCoin'"), R.id.holder_live_pass_txt_line, "field 'txtLineCoin'", TextView.class);
    target.txtHowCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_live_pass_txt_how_coin, "field 'txtHowCoin'"), R.id.holder_live_pass_txt_how_coin, "field 'txtHowCoin'", TextView.class);
    // This is the same layout_img id the follower row uses; it holds the badge container that the
    // adapter shows or hides from the badge flag.
    target.viewDiscount = Utils.findRequiredView(source, R.id.layout_img, "field 'viewDiscount'");
    target.txtOff = Utils.castView(Utils.findRequiredView(source, R.id.holder_live_pass_txt_discount_percent, "field 'txtOff'"), R.id.holder_live_pass_txt_discount_percent, "field 'txtOff'", TextView.class);
    target.imgFollowerIc = Utils.castView(Utils.findRequiredView(source, R.id.holder_live_pass_ic, "field 'imgFollowerIc'"), R.id.holder_live_pass_ic, "field 'imgFollowerIc'", ImageView.class);
    target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.holder_live_pass_txt_coins, "field 'txtDetail'"), R.id.holder_live_pass_txt_coins, "field 'txtDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.holder_live_pass_item, "method 'onClickLayout'");
    viewItem = view;
    // Taps on the root item view reach onClickLayout through a debouncing listener, which ignores
    // rapid repeat taps.
    view.setOnClickListener(new LivePacketHolderClickListener(target));
  }

    @Override
    public void unbind() {
    }
}
