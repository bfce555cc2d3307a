/*
 * Looks up the icon and the two text views of an analytics row by id and stores them in the
 * AnalyticsHolder. A missing id or a view of the wrong type throws when the binding is built.
 */
package com.lanralix.reports.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class AnalyticsAdapter$AnalyticsHolder_ViewBinding implements Unbinder {
  public AnalyticsAdapter$AnalyticsHolder_ViewBinding(AnalyticsAdapter.AnalyticsHolder target,
      View source) {
    target.imgIcon = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_analytics_img, "field 'imgIcon'"), R.id.holder_analytics_img, "field 'imgIcon'", ImageView.class);
    target.txtTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_analytics_txt_title, "field 'txtTitle'"), R.id.holder_analytics_txt_title, "field 'txtTitle'", TextView.class);
    target.txtDetail = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_analytics_txt_detail, "field 'txtDetail'"), R.id.holder_analytics_txt_detail, "field 'txtDetail'", TextView.class);
  }

  /**
   * No listeners are attached, so unbinding has nothing to release and leaves the holder's fields
   * set.
   */
  public void unbind() {
  }
}
