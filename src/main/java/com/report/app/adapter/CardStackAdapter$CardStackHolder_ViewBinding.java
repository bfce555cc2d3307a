/*
 * Stores the views of one card-stack row in a CardStackHolder: the video cover image and its
 * layout, and the user layout with its avatar image and username text. Each required view is
 * looked up by id and cast to its field type. The two layouts stay plain Views, since only their
 * visibility is changed.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanralix.reports.R;

public class CardStackAdapter$CardStackHolder_ViewBinding implements Unbinder {
  @UiThread
  public CardStackAdapter$CardStackHolder_ViewBinding(CardStackAdapter.CardStackHolder target,
      View source) {
    target.imgVideo = Utils.castView(Utils.findRequiredView(source, R.id.roundedImageView, "field 'imgVideo'"), R.id.roundedImageView, "field 'imgVideo'", RoundedImageView.class);
    target.videoLayout = Utils.findRequiredView(source, R.id.holder_get_coin_video_layout, "field 'videoLayout'");
    target.userLayout = Utils.findRequiredView(source, R.id.holder_get_coin_user_avatar_layout, "field 'userLayout'");
    target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.holder_get_coin_user_avatar_image, "field 'imgAvatar'"), R.id.holder_get_coin_user_avatar_image, "field 'imgAvatar'", RoundedImageView.class);
    target.txtUsername = Utils.castView(Utils.findRequiredView(source, R.id.holder_get_coin_txt_username, "field 'txtUsername'"), R.id.holder_get_coin_txt_username, "field 'txtUsername'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
