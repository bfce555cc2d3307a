/*
 * Assigns and clears ViewPagerFragment's view fields. The fragment's ButterKnife.bind call creates
 * this class, which looks up every bound id in the inflated layout and casts it to the field type.
 * unbind sets those same fields back to null.
 */
package com.lanralix.reports.ui.boost.pager;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class ViewPagerFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which unbind checks on entry.
   */
  private ViewPagerFragment target;

  public ViewPagerFragment_ViewBinding(ViewPagerFragment target, View source) {
    this.target = target;
    // The lookup throws if the id is missing and the cast throws if the type differs; the quoted
    // text appears only in that error message.
    target.txtFollowerCount = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_count, "field 'txtFollowerCount'"), R.id.holder_follower_txt_count, "field 'txtFollowerCount'", TextView.class);
    target.imgBadge = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_img_badge, "field 'imgBadge'"), R.id.holder_follower_img_badge, "field 'imgBadge'", ImageView.class);
    target.txtPercentDiscount = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_discount, "field 'txtPercentDiscount'"), R.id.holder_follower_txt_discount, "field 'txtPercentDiscount'", TextView.class);
    // Plain View fields skip the cast.
    target.layoutCoinDiscount = Utils.findRequiredView(source, R.id.holder_follower_layout_discount, "field 'layoutCoinDiscount'");
    target.txtLineCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_line, "field 'txtLineCoin'"), R.id.holder_follower_txt_line, "field 'txtLineCoin'", TextView.class);
    target.txtHowCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_how_coin, "field 'txtHowCoin'"), R.id.holder_follower_txt_how_coin, "field 'txtHowCoin'", TextView.class);
    target.viewDiscount = Utils.findRequiredView(source, R.id.layout_img, "field 'viewDiscount'");
    target.txtOff = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_discount_percent, "field 'txtOff'"), R.id.holder_follower_txt_discount_percent, "field 'txtOff'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewPagerFragment target = this.target;
    // Unlike the like and video bindings, a repeated unbind returns quietly here instead of
    // throwing, so calling it twice has no effect.
    if (target == null) return;
    this.target = null;
    target.txtFollowerCount = null;
    target.imgBadge = null;
    target.txtPercentDiscount = null;
    target.layoutCoinDiscount = null;
    target.txtLineCoin = null;
    target.txtHowCoin = null;
    target.viewDiscount = null;
    target.txtOff = null;
  }
}
