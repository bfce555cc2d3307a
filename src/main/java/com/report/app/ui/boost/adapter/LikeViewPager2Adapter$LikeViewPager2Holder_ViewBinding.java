/*
 * Wires a LikeViewPager2Holder to its inflated row. The constructor looks up each required view by
 * id inside the source view, casts it to the widget type the holder field expects, and assigns it.
 * It then finds the row's root item view, keeps it in clickTarget and gives it a
 * HolderClickListener, so taps reach the holder's onClickLayout. unbind leaves every field and
 * listener in place.
 */
package com.report.app.ui.boost.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LikeViewPager2Adapter$LikeViewPager2Holder_ViewBinding implements Unbinder {

  /**
   * ButterKnife.bind in the holder constructor locates this class by name and calls this
   * constructor. An id missing from the layout, or a view of the wrong type, makes the lookup or
   * the cast throw here.
   */
  @UiThread
  public LikeViewPager2Adapter$LikeViewPager2Holder_ViewBinding(
      com.report.app.ui.boost.adapter.LikeViewPager2Adapter.LikeViewPager2Holder target, View source) {
    target.txtFollowerCount = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_count, "field 'txtFollowerCount'"), R.id.holder_follower_txt_count, "field 'txtFollowerCount'", TextView.class);
    target.imgBadge = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_img_badge, "field 'imgBadge'"), R.id.holder_follower_img_badge, "field 'imgBadge'", ImageView.class);
    target.txtPercentDiscount = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_discount, "field 'txtPercentDiscount'"), R.id.holder_follower_txt_discount, "field 'txtPercentDiscount'", TextView.class);
    // Plain View fields need no cast, so only the presence check applies.
    target.layoutCoinDiscount = Utils.findRequiredView(source, R.id.holder_follower_layout_discount, "field 'layoutCoinDiscount'");
    target.txtLineCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_line, "field 'txtLineCoin'"), R.id.holder_follower_txt_line, "field 'txtLineCoin'", TextView.class);
    target.txtHowCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_how_coin, "field 'txtHowCoin'"), R.id.holder_follower_txt_how_coin, "field 'txtHowCoin'", TextView.class);
    target.viewDiscount = Utils.findRequiredView(source, R.id.layout_img, "field 'viewDiscount'");
    target.txtOff = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_discount_percent, "field 'txtOff'"), R.id.holder_follower_txt_discount_percent, "field 'txtOff'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.holder_follower_item, "method 'onClickLayout'");
    this.clickTarget = view;
    view.setOnClickListener(new HolderClickListener(target));
  }

  public View clickTarget;

    @Override
    public void unbind() {
    }
}
