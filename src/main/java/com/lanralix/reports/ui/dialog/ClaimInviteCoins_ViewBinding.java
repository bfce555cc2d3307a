/*
 * Binds the invite dialog's recycler view, detail text and progress bar into the fragment and
 * routes OK and cancel taps to onClickOkButton and onClickCancel through ButterKnife's debounced
 * listeners. A lookup throws, naming the field or method, when an id is missing or has the wrong
 * view type. unbind clears the three fields and both listeners, and returns quietly when called
 * again.
 */
package com.lanralix.reports.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class ClaimInviteCoins_ViewBinding implements Unbinder {
  public View okButtonView;

  public View cancelView;

  /**
   * Non-null only between binding and unbind; it is used to detect a repeated unbind.
   */
  private ClaimInviteCoins target;

  @UiThread
  public ClaimInviteCoins_ViewBinding(final ClaimInviteCoins target, View source) {
    this.target = target;
    View view;
    target.rcyClaimInvite = Utils.castView(Utils.findRequiredView(source,
        R.id.rcyClaimInvite, "field 'rcyClaimInvite'"), R.id.rcyClaimInvite, "field 'rcyClaimInvite'", RecyclerView.class);
    target.txtDetail = Utils.castView(Utils.findRequiredView(source,
        R.id.fragment_claim_coins_detail, "field 'txtDetail'"), R.id.fragment_claim_coins_detail, "field 'txtDetail'", TextView.class);
    // progressBar is bound as a plain View, so no cast is needed.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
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
    ClaimInviteCoins target = this.target;
    // Already unbound: return, because the first call already nulled the view references that
    // follow.
    if (target == null) {
      return;
    }
    this.target = null;
    target.rcyClaimInvite = null;
    target.txtDetail = null;
    target.progressBar = null;
    // Detaching the listeners drops the views' references to the dialog.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
