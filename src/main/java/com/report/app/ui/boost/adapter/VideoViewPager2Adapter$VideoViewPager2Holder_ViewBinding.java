/*
 * Wires a VideoViewPager2Holder to its inflated row. Each of its four required ids is looked up in
 * the source view, cast to the holder field's widget type (the card to MaterialCardView), and
 * stored in the holder. No click listeners are attached, and unbind does nothing.
 */
package com.report.app.ui.boost.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.lanralix.reports.R;

public class VideoViewPager2Adapter$VideoViewPager2Holder_ViewBinding implements Unbinder {

  /**
   * ButterKnife.bind in the holder constructor finds this class by name and calls this
   * constructor. A missing id or a view of the wrong type throws here.
   */
  @UiThread
  public VideoViewPager2Adapter$VideoViewPager2Holder_ViewBinding(
      com.report.app.ui.boost.adapter.VideoViewPager2Adapter.VideoViewPager2Holder target, View source) {
    target.imgVideo = Utils.castView(Utils.findRequiredView(source, R.id.holder_video_img, "field 'imgVideo'"), R.id.holder_video_img, "field 'imgVideo'", ImageView.class);
    target.txtVideo = Utils.castView(Utils.findRequiredView(source, R.id.holder_video_txt, "field 'txtVideo'"), R.id.holder_video_txt, "field 'txtVideo'", TextView.class);
    target.imgContent = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imgContent'"), R.id.imageView, "field 'imgContent'", ImageView.class);
    target.strokeCard = Utils.castView(Utils.findRequiredView(source, R.id.holder_video_img_card, "field 'strokeCard'"), R.id.holder_video_img_card, "field 'strokeCard'", MaterialCardView.class);
  }

    @Override
    public void unbind() {
    }
}
