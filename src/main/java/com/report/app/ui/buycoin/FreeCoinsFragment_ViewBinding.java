/*
 * Created by ButterKnife.bind for FreeCoinsFragment. It keeps the target so that unbind can later
 * clear the view field.
 */
package com.report.app.ui.buycoin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

/**
 * Binds rcyFreeCoin, and findRequiredView throws if the layout lacks it. unbind clears the
 * field.
 */
public class FreeCoinsFragment_ViewBinding implements Unbinder {
  private FreeCoinsFragment target;

  @UiThread
  public FreeCoinsFragment_ViewBinding(FreeCoinsFragment target, View source) {
    this.target = target;
    target.rcyFreeCoin = Utils.castView(Utils.findRequiredView(source, R.id.rcyFreeCoin, "field 'rcyFreeCoin'"), R.id.rcyFreeCoin, "field 'rcyFreeCoin'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is set to null before the field is cleared, so a second unbind call finds null and
    // does nothing.
    FreeCoinsFragment target = this.target;
    if (target != null) {
      this.target = null;
      target.rcyFreeCoin = null;
    }
  }
}
