/*
 * Fills the ten view fields of a LeaderBoardAdapter.LeaderHolder by finding each view by id inside
 * the row view and casting it to the field's declared type. The constructor does all the work in
 * one pass. Because unbind is empty, the fields stay set for as long as the holder lives.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LeaderBoardAdapter$LeaderHolder_ViewBinding implements Unbinder {
  /**
   * Runs on the UI thread. Every lookup is required: if an id is missing from the inflated layout,
   * or the view there is not the expected class, the ButterKnife helper throws, and its error
   * message names the quoted field.
   */
  @UiThread
  public LeaderBoardAdapter$LeaderHolder_ViewBinding(LeaderBoardAdapter.LeaderHolder target,
      View source) {
    // The id is passed a second time to castView so that a wrong-type failure can report which id
    // held the wrong view.
    target.lytBg = Utils.castView(Utils.findRequiredView(source, R.id.holder_leader_lyt_bg, "field 'lytBg'"), R.id.holder_leader_lyt_bg, "field 'lytBg'", ConstraintLayout.class);
    target.txtRank = Utils.castView(Utils.findRequiredView(source, R.id.holder_leader_txt_rank, "field 'txtRank'"), R.id.holder_leader_txt_rank, "field 'txtRank'", TextView.class);
    target.txtUserCount = Utils.castView(Utils.findRequiredView(source, R.id.holder_leader_txt_user_count, "field 'txtUserCount'"), R.id.holder_leader_txt_user_count, "field 'txtUserCount'", TextView.class);
    target.txtTotalCoinCount = Utils.castView(Utils.findRequiredView(source, R.id.holder_leader_txt_total_coin_count, "field 'txtTotalCoinCount'"), R.id.holder_leader_txt_total_coin_count, "field 'txtTotalCoinCount'", TextView.class);
    target.txtUsername = Utils.castView(Utils.findRequiredView(source, R.id.holder_leader_txt_username, "field 'txtUsername'"), R.id.holder_leader_txt_username, "field 'txtUsername'", TextView.class);
    target.imgBg = Utils.castView(Utils.findRequiredView(source, R.id.holder_leader_img_bg, "field 'imgBg'"), R.id.holder_leader_img_bg, "field 'imgBg'", ImageView.class);
    target.marginLayout = Utils.castView(Utils.findRequiredView(source, R.id.holder_leader_margin_lyt, "field 'marginLayout'"), R.id.holder_leader_margin_lyt, "field 'marginLayout'", ConstraintLayout.class);
    target.radiusView = Utils.castView(Utils.findRequiredView(source, R.id.holder_leader_radius, "field 'radiusView'"), R.id.holder_leader_radius, "field 'radiusView'", ConstraintLayout.class);
    target.viewUserCount = Utils.castView(Utils.findRequiredView(source, R.id.holder_leader_lyt_user_count, "field 'viewUserCount'"), R.id.holder_leader_lyt_user_count, "field 'viewUserCount'", ConstraintLayout.class);
    target.viewCoinCount = Utils.castView(Utils.findRequiredView(source, R.id.holder_leader_lyt_coin_count, "field 'viewCoinCount'"), R.id.holder_leader_lyt_coin_count, "field 'viewCoinCount'", ConstraintLayout.class);
  }

  /**
   * Clears nothing, so the holder's view fields keep their references after this is called.
   */
  @Override
  public void unbind() {
  }
}
