/*
 * Finds the required nested RecyclerView of a LimitedOfferAdapter.LimitedOfferVideoAdapterHolder
 * by id and assigns it. A missing or wrongly typed view throws during construction, and unbind
 * does nothing.
 */
package com.report.app.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LimitedOfferAdapter$LimitedOfferVideoAdapterHolder_ViewBinding implements Unbinder {
  @UiThread
  public LimitedOfferAdapter$LimitedOfferVideoAdapterHolder_ViewBinding(
      LimitedOfferAdapter.LimitedOfferVideoAdapterHolder target, View source) {
    target.rcyLimitedOfferVideo = Utils.castView(Utils.findRequiredView(source, R.id.rcyLimitedOfferVideo, "field 'rcyLimitedOfferVideo'"), R.id.rcyLimitedOfferVideo, "field 'rcyLimitedOfferVideo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
