/*
 * Connects an AccountHolder to the views of one account row: each required child is looked up by
 * id, cast to the field's type and stored on the holder. The whole row is then made clickable
 * through an AccountHolderClickListener, which calls the holder's onClickLayout.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class AccountAdapter$AccountHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row view that carries the click listener.
   */
  public View itemLayout;

  @UiThread
  public AccountAdapter$AccountHolder_ViewBinding(AccountAdapter.AccountHolder target, View source) {
    target.txtUsername = Utils.castView(Utils.findRequiredView(source, R.id.holder_account_txt_username, "field 'txtUsername'"), R.id.holder_account_txt_username, "field 'txtUsername'", TextView.class);
    target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.holder_account_img_avatar, "field 'imgAvatar'"), R.id.holder_account_img_avatar, "field 'imgAvatar'", ImageView.class);
    target.imgLogin = Utils.castView(Utils.findRequiredView(source, R.id.holder_account_img_login, "field 'imgLogin'"), R.id.holder_account_img_login, "field 'imgLogin'", ImageView.class);
    // imgLine is bound as a plain View with no cast, matching its View-typed field.
    target.imgLine = Utils.findRequiredView(source, R.id.holder_account_line, "field 'imgLine'");
    View view;
    view = Utils.findRequiredView(source, R.id.holder_account_item, "method 'onClickLayout'");
    itemLayout = view;
    view.setOnClickListener(new AccountHolderClickListener(target));
  }

  @Override
  public void unbind() {
  }
}
