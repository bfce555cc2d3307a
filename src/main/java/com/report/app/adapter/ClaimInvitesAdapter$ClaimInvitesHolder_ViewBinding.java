/*
 * Wires a claim-invite row's views into its holder. Each required view is looked up by id in the
 * inflated row, cast to the expected widget type and stored on the holder. The row root then gets
 * a debounced listener that calls the holder's click handler. ButterKnife.bind in the holder's
 * constructor reaches this class, so the fields are set before any bind call reads them.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class ClaimInvitesAdapter$ClaimInvitesHolder_ViewBinding implements Unbinder
{
  public View holderView;

  @UiThread
  public ClaimInvitesAdapter$ClaimInvitesHolder_ViewBinding(ClaimInvitesAdapter.ClaimInvitesHolder target, View source) {
    target.txtUsername = Utils.castView(Utils.findRequiredView(source, R.id.holder_claim_invite_user_txt_username, "field \'txtUsername\'"), R.id.holder_claim_invite_user_txt_username, "field \'txtUsername\'", TextView.class);
    target.txtClaim = Utils.castView(Utils.findRequiredView(source, R.id.holder_claim_invite_user_txt_claim, "field \'txtClaim\'"), R.id.holder_claim_invite_user_txt_claim, "field \'txtClaim\'", TextView.class);
    target.imgCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_claim_invite_user_img_coin, "field \'imgCoin\'"), R.id.holder_claim_invite_user_img_coin, "field \'imgCoin\'", ImageView.class);
    target.cardView = Utils.castView(Utils.findRequiredView(source, R.id.cardView, "field \'cardView\'"), R.id.cardView, "field \'cardView\'", CardView.class);
    View view = Utils.findRequiredView(source, R.id.holder_claim_invite_user, "method \'onClickHolder\'");
    holderView = view;
    view.setOnClickListener(new ClaimClickListener(target));

  }

  /**
   * Nothing is released here: the holder's fields, the row's listener and holderView all stay in
   * place after unbind.
   */
  @Override
  public void unbind() {
  }
}
