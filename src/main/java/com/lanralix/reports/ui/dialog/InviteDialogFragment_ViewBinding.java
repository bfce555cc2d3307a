/*
 * Binds InviteDialogFragment's title, detail, OK button and cancel text by id, and wires a click
 * handler only on the OK button. The cancel text gets no listener, so unbind just nulls its field
 * and has no view of it to detach.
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

public class InviteDialogFragment_ViewBinding implements Unbinder {
  @UiThread
  public InviteDialogFragment_ViewBinding(InviteDialogFragment target, View source) {
    this.target = target;

    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_title, "field 'txtTitle'"), R.id.fragment_custom_dialog_title, "field 'txtTitle'", TextView.class);
    target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_detail, "field 'txtDetail'"), R.id.fragment_custom_dialog_detail, "field 'txtDetail'", TextView.class);
    View view;
    // The OK view is both assigned to btnOk and kept here, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.fragment_custom_dialog_btn, "field 'btnOk' and method 'onClickOkButton'");
    target.btnOk = Utils.castView(view, R.id.fragment_custom_dialog_btn, "field 'btnOk'", MaterialButton.class);
    btnOkView = view;
    // Debouncing ignores repeat clicks until the first is handled, so a quick double tap credits
    // coins through onClickOkButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickOkButton();
      }
    });
    // findRequiredView throws if this id is missing from the inflated layout.
    target.txtCancel = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_cancel, "field 'txtCancel'"), R.id.fragment_custom_dialog_cancel, "field 'txtCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteDialogFragment target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDetail = null;
    target.btnOk = null;
    target.txtCancel = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;

  }

  private InviteDialogFragment target;

  public View btnOkView;
}
