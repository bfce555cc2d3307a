/*
 * Binds the bottom sheet's views from the inflated root into the fragment's public fields and
 * routes taps on the OK and cancel views to onClickOk and onClickCancel. Each lookup uses
 * ButterKnife's findRequiredView, which throws if the id is missing, and castView, which checks
 * the view type; the quoted strings name the field or method in that error. unbind undoes all of
 * this once, clearing the fields and listeners, and throws if called a second time.
 */
package com.lanralix.reports.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.lanralix.reports.R;

public class CheckAppBottomSheetDialogFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can detach the listener; it is the same view as target.btnOk.
   */
  public View okButtonView;

  public View cancelView;

  /**
   * Non-null only between binding and unbind; a null value marks the bindings as cleared.
   */
  private CheckAppBottomSheetDialogFragment target;

  @UiThread
  public CheckAppBottomSheetDialogFragment_ViewBinding(
      final CheckAppBottomSheetDialogFragment target, View source) {
    this.target = target;

    View view;
    target.imgApp = Utils.castView(Utils.findRequiredView(source,
        R.id.fragment_check_app_bottom_sheet_img, "field 'imgApp'"), R.id.fragment_check_app_bottom_sheet_img, "field 'imgApp'", ImageView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source,
        R.id.fragment_check_app_bottom_sheet_title, "field 'txtTitle'"), R.id.fragment_check_app_bottom_sheet_title, "field 'txtTitle'", TextView.class);
    target.txtDetail = Utils.castView(Utils.findRequiredView(source,
        R.id.fragment_check_app_bottom_sheet_detail, "field 'txtDetail'"), R.id.fragment_check_app_bottom_sheet_detail, "field 'txtDetail'", TextView.class);
    // btnOk is typed View, so it is stored without a cast.
    view = Utils.findRequiredView(source, R.id.fragment_check_app_bottom_sheet_btn, "field 'btnOk' and method 'onClickOk'");
    target.btnOk = view;
    okButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call onClickOk
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_check_app_bottom_sheet_cancel, "field 'txtCancel' and method 'onClickCancel'");
    target.txtCancel = Utils.castView(view, R.id.fragment_check_app_bottom_sheet_cancel, "field 'txtCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.btnOkTxt = Utils.castView(Utils.findRequiredView(source,
        R.id.holder_free_coins_btn_title, "field 'btnOkTxt'"), R.id.holder_free_coins_btn_title, "field 'btnOkTxt'", TextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source,
        R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    target.imgCoin = Utils.castView(Utils.findRequiredView(source,
        R.id.imageView7, "field 'imgCoin'"), R.id.imageView7, "field 'imgCoin'", ImageView.class);
    target.lottieAnimationView = Utils.castView(Utils.findRequiredView(source,
        R.id.holder_free_coins_check_lottie, "field 'lottieAnimationView'"), R.id.holder_free_coins_check_lottie, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    CheckAppBottomSheetDialogFragment target = this.target;
    // A null target means unbind already ran, and a second call is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgApp = null;
    target.txtTitle = null;
    target.txtDetail = null;
    target.btnOk = null;
    target.txtCancel = null;
    target.btnOkTxt = null;
    target.progressBar = null;
    target.imgCoin = null;
    target.lottieAnimationView = null;

    // Detaching the listeners drops the views' references to the fragment.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
