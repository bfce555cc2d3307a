/*
 * Binds CustomDialogFragment's title, detail, OK button and cancel text by id, and sends clicks on
 * the last two to onClickOkButton and onClickCancel. The two clickable views are also kept in this
 * object, so unbind can strip their listeners after nulling the target's fields.
 */
package com.lanralix.reports.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lanralix.reports.R;

public class CustomDialogFragment_ViewBinding implements Unbinder {
  @UiThread
  public CustomDialogFragment_ViewBinding(CustomDialogFragment target, View source) {
    this.target = target;

    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_title, "field 'txtTitle'"), R.id.fragment_custom_dialog_title, "field 'txtTitle'", TextView.class);
    target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_detail, "field 'txtDetail'"), R.id.fragment_custom_dialog_detail, "field 'txtDetail'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing id points at both in the
    // thrown message.
    view = Utils.findRequiredView(source, R.id.fragment_custom_dialog_btn, "field 'btnOk' and method 'onClickOkButton'");
    target.btnOk = Utils.castView(view, R.id.fragment_custom_dialog_btn, "field 'btnOk'", MaterialButton.class);
    btnOkView = view;
    // Debouncing ignores further clicks until the first has been processed, so a double tap does
    // not run onClickOkButton twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickOkButton();
      }
    });
    // The cancel view is a TextView but is wired like a button, its click going to onClickCancel.
    view = Utils.findRequiredView(source, R.id.fragment_custom_dialog_cancel, "field 'txtCancel' and method 'onClickCancel'");
    target.txtCancel = Utils.castView(view, R.id.fragment_custom_dialog_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDialogFragment target = this.target;
    // A null target means unbind already ran; a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDetail = null;
    target.btnOk = null;
    target.txtCancel = null;

    // Removing the listeners stops these views from calling back into a fragment whose fields are
    // now null.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;

  }

  private CustomDialogFragment target;

  public View btnOkView;

  public View txtCancelView;
}
