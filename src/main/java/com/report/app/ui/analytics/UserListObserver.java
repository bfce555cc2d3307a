/*
 * Receives the stored account list from a single-value Rx source and applies it to the analytics
 * fragment. The whole list becomes accountList. Each account flagged as logged in becomes
 * currentUser and has its medium avatar saved in Hawk and loaded into the avatar view. It also
 * sets the username text and triggers fetchUserDetail(true). Subscription and error callbacks do
 * nothing.
 */
package com.report.app.ui.analytics;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.orhanobut.hawk.Hawk;
import com.report.app.model.databasemodel.MyUserDatabaseModel;
import com.lanralix.reports.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class UserListObserver implements SingleObserver<List<MyUserDatabaseModel>> {
  public final AnalyticsFragment fragment;

  public UserListObserver(AnalyticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
  }

  @Override
  public void onSuccess(List<MyUserDatabaseModel> users) {
    this.fragment.accountList = users;
    if (users.size() > 0) {
      // The loop does not stop at the first logged-in account. If several are flagged, the last
      // one ends up as currentUser, but each match still loads its avatar and fetches details.
      for (int i = 0; i < users.size(); ++i) {
        MyUserDatabaseModel user = users.get(i);
        if (user.isLogin()) {
          this.fragment.currentUser = user;
          Hawk.put("USER_ACCOUNT_PHOTO", user.getAvatarMedium());
          // When the context check fails, only the Glide load is skipped. The username text and
          // detail fetch still run.
          if (this.fragment.isContextAlive(this.fragment.activity.getApplicationContext())) {
            RequestBuilder<Drawable> builder = Glide.with(this.fragment.activity.getApplicationContext())
                    .load(user.getAvatarMedium())
                    .placeholder(R.drawable.avatar_place_holder)
                    .error(R.drawable.avatar_place_holder);
            builder.into(this.fragment.imgAvatar);
          }
          this.fragment.txtUsername.setText(user.getUsername());
          this.fragment.fetchUserDetail(true);
        }
      }
    }
    else if (this.fragment.isAdded()) {
      // No stored account: leave the screen unless that already happened
      this.fragment.hideProgress();
      if (!this.fragment.navigatedToLogin) {
        this.fragment.logoutAndRedirect();
      }
    }
  }

  @Override
  public void onError(Throwable throwable) {
  }
}
