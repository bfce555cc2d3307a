/*
 * Binds a FollowerHolder to its inflated row. Each required child is looked up by id and stored on
 * the holder; layoutCoinDiscount and viewDiscount are kept as plain View without a cast. The row
 * root gets a click listener that calls onClickLayout. ButterKnife.bind finds this class by the
 * holder's class name plus "_ViewBinding".
 */
package com.lanralix.reports.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class FollowerAdapter$FollowerHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the row view with the click listener; unbind clears neither this field nor the listener.
   */
  public View clickView;

  public FollowerAdapter$FollowerHolder_ViewBinding(final FollowerAdapter.FollowerHolder target,
      View source) {
    // A missing id or a view of the wrong type throws, with the quoted field name in the message.
    target.txtFollowerCount = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_count, "field 'txtFollowerCount'"), R.id.holder_follower_txt_count, "field 'txtFollowerCount'", TextView.class);
    target.imgBadge = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_img_badge, "field 'imgBadge'"), R.id.holder_follower_img_badge, "field 'imgBadge'", ImageView.class);
    target.txtPercentDiscount = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_discount, "field 'txtPercentDiscount'"), R.id.holder_follower_txt_discount, "field 'txtPercentDiscount'", TextView.class);
    // No cast is needed because the field is declared as View.
    target.layoutCoinDiscount = Utils.findRequiredView(source, R.id.holder_follower_layout_discount, "field 'layoutCoinDiscount'");
    target.txtLineCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_line, "field 'txtLineCoin'"), R.id.holder_follower_txt_line, "field 'txtLineCoin'", TextView.class);
    target.txtHowCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_how_coin, "field 'txtHowCoin'"), R.id.holder_follower_txt_how_coin, "field 'txtHowCoin'", TextView.class);
    target.viewDiscount = Utils.findRequiredView(source, R.id.layout_img, "field 'viewDiscount'");
    target.txtOff = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_discount_percent, "field 'txtOff'"), R.id.holder_follower_txt_discount_percent, "field 'txtOff'", TextView.class);
    target.imgFollowerIc = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_ic, "field 'imgFollowerIc'"), R.id.holder_follower_ic, "field 'imgFollowerIc'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.holder_follower_item, "method 'onClickLayout'");
    clickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, which limits
    // duplicate purchase attempts from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout();
      }
    });
  }

  /**
   * Empty, so the holder's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
