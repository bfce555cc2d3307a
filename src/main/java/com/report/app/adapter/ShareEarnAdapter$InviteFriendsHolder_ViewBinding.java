/*
 * Binds an invite-friends holder by finding the link text, copy card and copy text by id and
 * casting them into the holder's fields. It also wires clicks on the copy card, the invite button
 * and the leaderboard card to the holder's three handlers through debouncing listeners. Each
 * clickable view is kept in a field of this object as well.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class ShareEarnAdapter$InviteFriendsHolder_ViewBinding implements Unbinder {

  public View copyView;
  public View inviteView;
  public View leaderBoardView;

  @UiThread
  public ShareEarnAdapter$InviteFriendsHolder_ViewBinding(
      final ShareEarnAdapter.InviteFriendsHolder target, View source) {
    target.txtLink = Utils.castView(Utils.findRequiredView(source, R.id.holder_invite_friends_txt_link, "field 'txtLink'"), R.id.holder_invite_friends_txt_link, "field 'txtLink'", TextView.class);
    // The copy card is both a field and a click target, so one lookup serves both, and the
    // description names each for the exception message.
    View view = Utils.findRequiredView(source, R.id.holder_invite_friends_card_copy_view, "field 'cardViewCopy' and method 'onClickCopyView'");
    target.cardViewCopy = Utils.castView(view, R.id.holder_invite_friends_card_copy_view, "field 'cardViewCopy'", CardView.class);
    copyView = view;
    view.setOnClickListener(new ShareEarnAdapter$InviteFriendsHolder_ViewBinding$CopyClickListener(target));
    target.txtCopy = Utils.castView(Utils.findRequiredView(source, R.id.holder_invite_friends_card_copy_txt, "field 'txtCopy'"), R.id.holder_invite_friends_card_copy_txt, "field 'txtCopy'", TextView.class);
    // The invite button and leaderboard card are only click targets and are never stored on the
    // holder.
    view = Utils.findRequiredView(source, R.id.holder_invite_friends_btn, "method 'onClickInvite'");
    inviteView = view;
    view.setOnClickListener(new ShareEarnAdapter$InviteFriendsHolder_ViewBinding$InviteClickListener(target));
    view = Utils.findRequiredView(source, R.id.holder_invite_friends_card_leader_board_click, "method 'onClickLeaderBoard'");
    leaderBoardView = view;
    view.setOnClickListener(new ShareEarnAdapter$InviteFriendsHolder_ViewBinding$LeaderBoardClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
