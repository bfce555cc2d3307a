/*
 * Fills the two counter text fields of an accepted-invitations holder by finding each required
 * view by id and casting it to TextView; ButterKnife.bind in the holder's constructor runs it.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class ShareEarnAdapter$AcceptInvitationHolder_ViewBinding implements Unbinder {
  @UiThread
  public ShareEarnAdapter$AcceptInvitationHolder_ViewBinding(ShareEarnAdapter.AcceptInvitationHolder target,
      View source) {
    // Both lookups throw if the id is absent from the layout or is not a TextView.
    target.txtAccept = Utils.castView(Utils.findRequiredView(source, R.id.holder_accept_invitations_accepted_view_txt_count, "field 'txtAccept'"), R.id.holder_accept_invitations_accepted_view_txt_count, "field 'txtAccept'", TextView.class);
    target.txtEarned = Utils.castView(Utils.findRequiredView(source, R.id.holder_accept_invitations_coin_view_txt_count, "field 'txtEarned'"), R.id.holder_accept_invitations_coin_view_txt_count, "field 'txtEarned'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
