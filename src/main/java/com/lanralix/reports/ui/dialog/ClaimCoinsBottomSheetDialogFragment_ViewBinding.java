/*
 * Finds the claim dialog's edit text and progress bar in the inflated root and assigns them to the
 * fragment, then wires the OK and cancel views to onClickOkButton and onClickCancel through
 * debounced listeners. A missing id or a wrong view type makes the constructor throw with the
 * quoted field or method name. unbind only detaches these two listeners and drops this binding's
 * references to the views.
 */
package com.lanralix.reports.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class ClaimCoinsBottomSheetDialogFragment_ViewBinding implements Unbinder {
  public View okButtonView;

  public View cancelView;

  @UiThread
  public ClaimCoinsBottomSheetDialogFragment_ViewBinding(
      final ClaimCoinsBottomSheetDialogFragment target, View source) {
    View view;
    target.editTextClaim = Utils.castView(Utils.findRequiredView(source,
        R.id.fragment_claim_coins_edit_text, "field 'editTextClaim'"), R.id.fragment_claim_coins_edit_text, "field 'editTextClaim'", EditText.class);
    // progressBar is typed View, so no cast is needed.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    // The OK view is not stored in a fragment field; only this binding keeps it, so that unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.fragment_claim_coins_btn, "method 'onClickOkButton'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOkButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_claim_coins_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
