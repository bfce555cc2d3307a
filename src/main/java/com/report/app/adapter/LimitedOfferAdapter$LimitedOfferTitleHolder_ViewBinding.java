/*
 * Finds the image and the text view of a LimitedOfferAdapter.LimitedOfferTitleHolder by id and
 * assigns both, the image first. If either view is missing or of the wrong class, the ButterKnife
 * helper throws with that field's description. unbind leaves both fields set.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LimitedOfferAdapter$LimitedOfferTitleHolder_ViewBinding implements Unbinder {
  @UiThread
  public LimitedOfferAdapter$LimitedOfferTitleHolder_ViewBinding(
      LimitedOfferAdapter.LimitedOfferTitleHolder target, View source) {
    target.imgOffer = Utils.castView(Utils.findRequiredView(source, R.id.holder_limited_offer_title_img, "field 'imgOffer'"), R.id.holder_limited_offer_title_img, "field 'imgOffer'", ImageView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.holder_limited_offer_title_txt, "field 'txtTitle'"), R.id.holder_limited_offer_title_txt, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
