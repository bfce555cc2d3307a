/*
 * Wires one free-coins row view to its holder. The constructor looks up six child views by id,
 * casts each one to its widget class and stores it in the holder's fields. It then hooks a click
 * listener on the row container that calls the holder's onClickItem. The container is kept in
 * clickView so that unbind can detach that listener later. unbind clears only the listener; the
 * holder's fields stay set.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanralix.reports.R;

public class FreeCoinsAdapter$FreeCoinsHolder_ViewBinding implements Unbinder {
  /**
   * Row container that carries the click listener. It is null once unbind has run, which is how a
   * second unbind call is detected.
   */
  public View clickView;

  @UiThread public FreeCoinsAdapter$FreeCoinsHolder_ViewBinding(
      final FreeCoinsAdapter.FreeCoinsHolder target, View source) {
    // findRequiredView throws an exception naming the field when the id is missing from the
    // inflated layout, and castView fails the same way when the view found is of another class.
    target.imgFreeCoins = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_free_coins_img, "field 'imgFreeCoins'"),
        R.id.holder_free_coins_img, "field 'imgFreeCoins'", ImageView.class);
    target.txtTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_free_coins_title, "field 'txtTitle'"),
        R.id.holder_free_coins_title, "field 'txtTitle'", TextView.class);
    target.txtDetail = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_free_coins_detail, "field 'txtDetail'"),
        R.id.holder_free_coins_detail, "field 'txtDetail'", TextView.class);
    target.txtBtnTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_free_coins_btn_title, "field 'txtBtnTitle'"),
        R.id.holder_free_coins_btn_title, "field 'txtBtnTitle'", TextView.class);
    target.lottieAnimationView = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_free_coins_check_lottie,
            "field 'lottieAnimationView'"),
        R.id.holder_free_coins_check_lottie, "field 'lottieAnimationView'",
        LottieAnimationView.class);
    target.btnView = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_free_coins_btn_view, "field 'btnView'"),
        R.id.holder_free_coins_btn_view, "field 'btnView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.holder_free_coins, "method 'onClickItem'");
    clickView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // normally reaches onClickItem only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClickItem();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    // Calling unbind a second time throws, because the first call already set clickView to null.
    if (clickView == null) throw new IllegalStateException("Bindings already cleared.");
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
