/*
 * Wires a FollowerHolder to the views of one inflated follower row. Each required view is looked
 * up by id in the source view, cast to the field's type and stored on the holder. The row's root
 * item view gets a click listener that forwards to the holder's onClickLayout. It runs once per
 * holder, from the holder's constructor through ButterKnife.bind, before any data is bound.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.lanralix.reports.R;

public class FollowerAdapter$FollowerHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the clickable root view found below, so the binding holds a reference to the view that
   * carries the listener.
   */
  public View viewItem;

  @UiThread
  public FollowerAdapter$FollowerHolder_ViewBinding(final FollowerAdapter.FollowerHolder target,
      View source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout,
    // and castView throws when the view is of another class, so a layout change fails here at
    // holder creation.
    target.txtFollowerCount = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_count, "field 'txtFollowerCount'"), R.id.holder_follower_txt_count, "field 'txtFollowerCount'", TextView.class);
    target.imgBadge = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_img_badge, "field 'imgBadge'"), R.id.holder_follower_img_badge, "field 'imgBadge'", ImageView.class);
    target.txtPercentDiscount = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_discount, "field 'txtPercentDiscount'"), R.id.holder_follower_txt_discount, "field 'txtPercentDiscount'", TextView.class);
    target.layoutCoinDiscount = Utils.findRequiredView(source, R.id.holder_follower_layout_discount, "field 'layoutCoinDiscount'");
    target.txtLineCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_line, "field 'txtLineCoin'"), R.id.holder_follower_txt_line, "field 'txtLineCoin'", TextView.class);
    target.txtHowCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_how_coin, "field 'txtHowCoin'"), R.id.holder_follower_txt_how_coin, "field 'txtHowCoin'", TextView.class);
    // Uses the shared id layout_img rather than a holder_follower_ id; the adapter toggles the
    // badge container through this field.
    target.viewDiscount = Utils.findRequiredView(source, R.id.layout_img, "field 'viewDiscount'");
    target.txtOff = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_discount_percent, "field 'txtOff'"), R.id.holder_follower_txt_discount_percent, "field 'txtOff'", TextView.class);
    target.imgFollowerIc = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_ic, "field 'imgFollowerIc'"), R.id.holder_follower_ic, "field 'imgFollowerIc'", ImageView.class);
    target.viewPopular = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_popular_view, "field 'viewPopular'"), R.id.holder_follower_popular_view, "field 'viewPopular'", MaterialCardView.class);
    view = Utils.findRequiredView(source, R.id.holder_follower_item, "method 'onClickLayout'");
    viewItem = view;
    // The listener is a debouncing one, so a quick repeat tap on the row is dropped before it
    // reaches onClickLayout.
    view.setOnClickListener(new FollowerHolderClickListener(target));
  }

    @Override
    public void unbind() {
    }
}
