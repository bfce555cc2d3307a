/*
 * Sets BuyCoinFragment's list and progress-bar fields from the layout inflated in onCreateView,
 * and ButterKnife.bind creates it. findRequiredView throws if either id is missing, and castView
 * throws if a found view has the wrong class.
 */
package com.report.app.ui.buycoin;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class BuyCoinFragment_ViewBinding implements Unbinder {
  @UiThread
  public BuyCoinFragment_ViewBinding(BuyCoinFragment target, View source) {
    target.rcyBuyCoin = Utils.castView(Utils.findRequiredView(source, R.id.rcyBuyCoin, "field 'rcyBuyCoin'"), R.id.rcyBuyCoin, "field 'rcyBuyCoin'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
  }

  /**
   * Clears nothing, so both fields keep their views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
