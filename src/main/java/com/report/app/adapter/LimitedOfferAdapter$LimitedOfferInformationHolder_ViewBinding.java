/*
 * Finds the required TextView of a LimitedOfferAdapter.LimitedOfferInformationHolder by id and
 * assigns it to txtTitle. A missing or wrongly typed view throws during construction, and unbind
 * clears nothing.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LimitedOfferAdapter$LimitedOfferInformationHolder_ViewBinding implements Unbinder {
  @UiThread
  public LimitedOfferAdapter$LimitedOfferInformationHolder_ViewBinding(
      LimitedOfferAdapter.LimitedOfferInformationHolder target, View source) {
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.holder_limited_offer_information_txt, "field 'txtTitle'"), R.id.holder_limited_offer_information_txt, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
