package com.lanralix.reports.ui.dialog;

import binding.ButterKnifeClickListener;
import binding.ButterKnifeViewFinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class ClaimInviteCoins_ViewBinding implements Unbinder {
  public View okButtonView;

  public View cancelView;

  private ClaimInviteCoins target;

  @UiThread
  public ClaimInviteCoins_ViewBinding(final ClaimInviteCoins target, View source) {
    this.target = target;
    View view;
    target.rcyClaimInvite = ButterKnifeViewFinder.castView(ButterKnifeViewFinder.findRequiredView(source,
        R.id.rcyClaimInvite, "field 'rcyClaimInvite'"), R.id.rcyClaimInvite, "field 'rcyClaimInvite'", RecyclerView.class);
    target.txtDetail = ButterKnifeViewFinder.castView(ButterKnifeViewFinder.findRequiredView(source,
        R.id.fragment_claim_coins_detail, "field 'txtDetail'"), R.id.fragment_claim_coins_detail, "field 'txtDetail'", TextView.class);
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
    ClaimInviteCoins target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;
    target.rcyClaimInvite = null;
    target.txtDetail = null;
    target.progressBar = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
