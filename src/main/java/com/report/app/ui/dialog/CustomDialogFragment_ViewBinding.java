/*
 * Connects a CustomDialogFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's fields, then attaches click listeners that
 * forward to the fragment's OK and cancel handlers. unbind reverses this by clearing those fields
 * and listeners, and may run only once per binding.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lanralix.reports.R;

public class CustomDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here marks a binding that has already been cleared.
   */
  private CustomDialogFragment target;

  /**
   * Held apart from the fragment's fields so unbind can still reach both clickable views and
   * detach their listeners after those fields are nulled. txtCancelView serves the same purpose
   * for the cancel view.
   */
  public View btnOkView;

  public View txtCancelView;

  @UiThread
  public CustomDialogFragment_ViewBinding(final CustomDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the layout, and
    // castView throws when the view is not the stated type. A layout change therefore fails here
    // at bind time instead of leaving a null field.
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_title, "field 'txtTitle'"), R.id.fragment_custom_dialog_title, "field 'txtTitle'", TextView.class);
    target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_detail, "field 'txtDetail'"), R.id.fragment_custom_dialog_detail, "field 'txtDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_custom_dialog_btn, "field 'btnOk' and method 'onClickOkButton'");
    target.btnOk = Utils.castView(view, R.id.fragment_custom_dialog_btn, "field 'btnOk'", MaterialButton.class);
    btnOkView = view;
    // The listener holds the fragment directly, so taps keep reaching onClickOkButton until unbind
    // removes the listener.
    view.setOnClickListener(new OkClickListener(target));
    view = Utils.findRequiredView(source, R.id.fragment_custom_dialog_cancel, "field 'txtCancel' and method 'onClickCancel'");
    target.txtCancel = Utils.castView(view, R.id.fragment_custom_dialog_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new CancelClickListener(target));
    target.cardViewBg = Utils.castView(Utils.findRequiredView(source, R.id.fragment_custom_dialog_card_view, "field 'cardViewBg'"), R.id.fragment_custom_dialog_card_view, "field 'cardViewBg'", CardView.class);
    target.viewBg = Utils.findRequiredView(source, R.id.fragment_custom_dialog_bg, "field 'viewBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDialogFragment target = this.target;
    // A second unbind call stops here, because the first call nulled target before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDetail = null;
    target.btnOk = null;
    target.txtCancel = null;
    target.cardViewBg = null;
    target.viewBg = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }

  private static final class OkClickListener extends DebouncingOnClickListener {
    private final CustomDialogFragment target;

    OkClickListener(CustomDialogFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(View v) {
      target.onClickOkButton();
    }
  }

  private static final class CancelClickListener extends DebouncingOnClickListener {
    private final CustomDialogFragment target;

    CancelClickListener(CustomDialogFragment target) {
      this.target = target;
    }

    @Override
    public final void doClick(View v) {
      target.onClickCancel();
    }
  }
}
