/*
 * Fills an AnalyticsHolder's icon, title and detail fields from the views of one analytics row.
 * Each required child is looked up by id and cast to the field's type, and the lookup fails at
 * once if a view is missing or has another type.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class AnalyticsAdapter$AnalyticsHolder_ViewBinding implements Unbinder {
  @UiThread
  public AnalyticsAdapter$AnalyticsHolder_ViewBinding(AnalyticsAdapter.AnalyticsHolder target,
      View source) {
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.holder_analytics_img, "field 'imgIcon'"), R.id.holder_analytics_img, "field 'imgIcon'", ImageView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.holder_analytics_txt_title, "field 'txtTitle'"), R.id.holder_analytics_txt_title, "field 'txtTitle'", TextView.class);
    target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.holder_analytics_txt_detail, "field 'txtDetail'"), R.id.holder_analytics_txt_detail, "field 'txtDetail'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
