/*
 * Finds the required nested RecyclerView of a LimitedOfferAdapter.LimitedOfferIAPHolder by id and
 * assigns it. It throws if that view is missing or is not a RecyclerView, and unbind leaves the
 * field set.
 */
package com.report.app.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LimitedOfferAdapter$LimitedOfferIAPHolder_ViewBinding implements Unbinder {
  @UiThread
  public LimitedOfferAdapter$LimitedOfferIAPHolder_ViewBinding(
      LimitedOfferAdapter.LimitedOfferIAPHolder target, View source) {
    target.rcyLimitedOfferIAP = Utils.castView(Utils.findRequiredView(source, R.id.rcyLimitedOfferIAP, "field 'rcyLimitedOfferIAP'"), R.id.rcyLimitedOfferIAP, "field 'rcyLimitedOfferIAP'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
