/*
 * Looks up the account row's views by id and stores them in the AccountHolder's fields, then
 * routes taps on the row layout to the holder's onClickLayout; unbind removes that listener again.
 * Each lookup throws while this constructor runs if the layout lacks the id or the view has a
 * different type.
 */
package com.lanralix.reports.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class AccountAdapter$AccountHolder_ViewBinding implements Unbinder {
  public AccountAdapter$AccountHolder_ViewBinding(final AccountAdapter.AccountHolder target,
      View source) {
    target.txtUsername = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_account_txt_username, "field 'txtUsername'"), R.id.holder_account_txt_username, "field 'txtUsername'", TextView.class);
    target.imgAvatar = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_account_img_avatar, "field 'imgAvatar'"), R.id.holder_account_img_avatar, "field 'imgAvatar'", ImageView.class);
    target.imgLogin = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_account_img_login, "field 'imgLogin'"), R.id.holder_account_img_login, "field 'imgLogin'", ImageView.class);
    target.imgLine = Utils.findRequiredView(source, R.id.holder_account_line, "field 'imgLine'");
    View view;
    view = Utils.findRequiredView(source, R.id.holder_account_item, "method 'onClickLayout'");
    itemView = view;
    // Butterknife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // a fast double tap calls onClickLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout();
      }
    });
  }

  public View itemView;

  public void unbind() {
    // Clearing the listener drops the view's reference to the anonymous listener and, through it,
    // to the holder.
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
