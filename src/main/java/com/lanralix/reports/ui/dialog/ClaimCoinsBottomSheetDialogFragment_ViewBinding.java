package com.lanralix.reports.ui.dialog;

import binding.ButterKnifeClickListener;
import binding.ButterKnifeViewFinder;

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
    target.editTextClaim = ButterKnifeViewFinder.castView(ButterKnifeViewFinder.findRequiredView(source,
        R.id.fragment_claim_coins_edit_text, "field 'editTextClaim'"), R.id.fragment_claim_coins_edit_text, "field 'editTextClaim'", EditText.class);
    target.progressBar = ButterKnifeViewFinder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    view = ButterKnifeViewFinder.findRequiredView(source, R.id.fragment_claim_coins_btn, "method 'onClickOkButton'");
    okButtonView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOkButton();
      }
    });
    view = ButterKnifeViewFinder.findRequiredView(source, R.id.fragment_claim_coins_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new ButterKnifeClickListener() {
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
