/*
 * Binds CustomBigDialog's four view fields by id and routes button clicks to onClickOkButton.
 * unbind undoes both and may run only once per binding.
 */
package com.lanralix.reports.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lanralix.reports.R;

public class CustomBigDialog_ViewBinding implements Unbinder {
  @UiThread
  public CustomBigDialog_ViewBinding(CustomBigDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the inflated layout, naming the field in
    // its message, and castView throws if the view is not of the expected class.
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_title, "field 'txtTitle'"), R.id.fragment_custom_dialog_title, "field 'txtTitle'", TextView.class);
    target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_detail, "field 'txtDetail'"), R.id.fragment_custom_dialog_detail, "field 'txtDetail'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_custom_dialog_btn, "field 'btnOk' and method 'onClickOkButton'");
    target.btnOk = Utils.castView(view, R.id.fragment_custom_dialog_btn, "field 'btnOk'", MaterialButton.class);
    // The button view is kept here so unbind can remove its click listener after the target's
    // fields are cleared.
    btnOkView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap runs onClickOkButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickOkButton();
      }
    });
    target.imgView = Utils.castView(Utils.findRequiredView(source, R.id.img, "field 'imgView'"), R.id.img, "field 'imgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomBigDialog target = this.target;
    // A null target marks a binding already cleared, so a second unbind fails fast instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDetail = null;
    target.btnOk = null;
    target.imgView = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;

  }

  private CustomBigDialog target;

  public View btnOkView;
}
