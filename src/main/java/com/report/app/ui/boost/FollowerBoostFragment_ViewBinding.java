/*
 * Binds the rcyFollower RecyclerView from the inflated layout into FollowerBoostFragment and
 * clears it again on unbind. The lookup fails with the quoted field description if the id is
 * missing or is not a RecyclerView.
 */
package com.report.app.ui.boost;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class FollowerBoostFragment_ViewBinding implements Unbinder {
  private FollowerBoostFragment target;

  @UiThread
  public FollowerBoostFragment_ViewBinding(FollowerBoostFragment target, View source) {
    this.target = target;

    target.rcyFollower = Utils.castView(Utils.findRequiredView(source, R.id.rcyFollower, "field 'rcyFollower'"), R.id.rcyFollower, "field 'rcyFollower'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target != null) {
      target.rcyFollower = null;
    }
    // With target cleared, a second unbind call changes nothing.
    target = null;
  }
}
