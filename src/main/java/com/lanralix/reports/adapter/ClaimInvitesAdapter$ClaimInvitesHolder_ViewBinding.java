/*
 * Binds a ClaimInvitesHolder to its inflated row. Each required child view is looked up by id,
 * cast to its field's type and stored on the holder. The row root then gets a click listener that
 * calls onClickHolder. ButterKnife.bind in the holder's constructor finds this class by its name,
 * which is the holder's class name plus "_ViewBinding".
 */
package com.lanralix.reports.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class ClaimInvitesAdapter$ClaimInvitesHolder_ViewBinding implements Unbinder {
  /**
   * Keeps the row view that holds the click listener; unbind leaves both this field and the
   * listener in place.
   */
  public View clickView;

  public ClaimInvitesAdapter$ClaimInvitesHolder_ViewBinding(final ClaimInvitesAdapter.ClaimInvitesHolder target,
      View source) {
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // TextView; the quoted text names the field in that error.
    target.txtUsername = Utils.castView(Utils.findRequiredView(source, R.id.holder_claim_invite_user_txt_username, "field 'txtUsername'"), R.id.holder_claim_invite_user_txt_username, "field 'txtUsername'", TextView.class);
    target.txtClaim = Utils.castView(Utils.findRequiredView(source, R.id.holder_claim_invite_user_txt_claim, "field 'txtClaim'"), R.id.holder_claim_invite_user_txt_claim, "field 'txtClaim'", TextView.class);
    target.imgCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_claim_invite_user_img_coin, "field 'imgCoin'"), R.id.holder_claim_invite_user_img_coin, "field 'imgCoin'", ImageView.class);
    target.cardView = Utils.castView(Utils.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.holder_claim_invite_user, "method 'onClickHolder'");
    clickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches onClickHolder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHolder();
      }
    });
  }

  /**
   * Empty, so the holder's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
