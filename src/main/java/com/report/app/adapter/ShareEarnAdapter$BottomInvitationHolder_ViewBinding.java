/*
 * Fills the six view fields of an invitation tier row by finding each required view by id and
 * casting it to its field's type. The fields cover the row container, the coin and detail texts,
 * the check image, the progress ring and the step text. The holder's constructor runs this through
 * ButterKnife.bind before it reads the container's padding, so the fields are set when the
 * defaults are captured.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanralix.reports.R;

public class ShareEarnAdapter$BottomInvitationHolder_ViewBinding implements Unbinder {
  @UiThread
  public ShareEarnAdapter$BottomInvitationHolder_ViewBinding(
      ShareEarnAdapter.BottomInvitationHolder target, View source) {
    // The row root is held as a ConstraintLayout, so the layout must use that type for this id or
    // the cast throws.
    target.cardViewInvitation = Utils.castView(Utils.findRequiredView(source, R.id.holder_bottom_invitations, "field 'cardViewInvitation'"), R.id.holder_bottom_invitations, "field 'cardViewInvitation'", ConstraintLayout.class);
    target.txtInvitation = Utils.castView(Utils.findRequiredView(source, R.id.holder_bottom_invitations_coin_view_txt_count, "field 'txtInvitation'"), R.id.holder_bottom_invitations_coin_view_txt_count, "field 'txtInvitation'", TextView.class);
    target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.holder_bottom_invitations_txt, "field 'txtDetail'"), R.id.holder_bottom_invitations_txt, "field 'txtDetail'", TextView.class);
    target.imgCheck = Utils.castView(Utils.findRequiredView(source, R.id.holder_bottom_invitations_img_check, "field 'imgCheck'"), R.id.holder_bottom_invitations_img_check, "field 'imgCheck'", ImageView.class);
    target.circularProgressIndicator = Utils.castView(Utils.findRequiredView(source, R.id.holder_bottom_invitations_progress, "field 'circularProgressIndicator'"), R.id.holder_bottom_invitations_progress, "field 'circularProgressIndicator'", CircularProgressIndicator.class);
    target.txtSteps = Utils.castView(Utils.findRequiredView(source, R.id.holder_bottom_invitations_progress_txt, "field 'txtSteps'"), R.id.holder_bottom_invitations_progress_txt, "field 'txtSteps'", TextView.class);
  }

  /**
   * Does nothing, so the references stay on the holder.
   */
  @Override
  public void unbind() {
  }
}
