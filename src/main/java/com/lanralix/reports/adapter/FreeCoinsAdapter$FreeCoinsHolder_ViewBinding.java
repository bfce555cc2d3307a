/*
 * Connects a free-coins row's views to its holder. The constructor looks up six views by id in the
 * row and stores them in the holder's fields. It then puts a click listener on the row's button
 * view that calls the holder's onClickItem. That button view is kept so that unbind can remove the
 * listener later.
 */
package com.lanralix.reports.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.lanralix.reports.R;

public class FreeCoinsAdapter$FreeCoinsHolder_ViewBinding implements Unbinder {
  /**
   * Only the clicked view is kept here, and unbind does not clear the six holder fields set by the
   * constructor.
   */
  public View markdown;

  public FreeCoinsAdapter$FreeCoinsHolder_ViewBinding(final FreeCoinsAdapter.FreeCoinsHolder target, View source) {
    target.imgFreeCoins = Utils.castView(Utils.findRequiredView(source, R.id.holder_free_coins_img, "field 'imgFreeCoins'"), R.id.holder_free_coins_img, "field 'imgFreeCoins'", ImageView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.holder_free_coins_title, "field 'txtTitle'"), R.id.holder_free_coins_title, "field 'txtTitle'", TextView.class);
    target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.holder_free_coins_detail, "field 'txtDetail'"), R.id.holder_free_coins_detail, "field 'txtDetail'", TextView.class);
    target.txtBtnTitle = Utils.castView(Utils.findRequiredView(source, R.id.holder_free_coins_btn_title, "field 'txtBtnTitle'"), R.id.holder_free_coins_btn_title, "field 'txtBtnTitle'", TextView.class);
    target.lottieAnimationView = Utils.castView(Utils.findRequiredView(source, R.id.holder_free_coins_check_lottie, "field 'lottieAnimationView'"), R.id.holder_free_coins_check_lottie, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.btnView = Utils.castView(Utils.findRequiredView(source, R.id.holder_free_coins_btn_view, "field 'btnView'"), R.id.holder_free_coins_btn_view, "field 'btnView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.holder_free_coins_btn, "method 'onClickItem'");
    markdown = view;
    // DebouncingOnClickListener turns rapid repeated taps into a single onClickItem call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
  }

  /**
   * This must run at most once, because it sets markdown to null and a second call would throw
   * NullPointerException.
   */
  public void unbind() {
    markdown.setOnClickListener(null);
    markdown = null;
  }
}
