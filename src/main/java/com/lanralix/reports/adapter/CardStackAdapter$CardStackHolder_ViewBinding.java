/*
 * Finds a card's cover image, its two alternative layouts, the avatar and the username text, and
 * stores them in the CardStackHolder. Both images are cast to RoundedImageView, while the two
 * layouts stay plain Views. A missing id or a view of another type throws when the binding is
 * constructed, and unbind has no listener to remove.
 */
package com.lanralix.reports.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanralix.reports.R;

public class CardStackAdapter$CardStackHolder_ViewBinding implements Unbinder {
  public CardStackAdapter$CardStackHolder_ViewBinding(CardStackAdapter.CardStackHolder target,
      View source) {
    target.imgVideo = Utils.castView(
        Utils.findRequiredView(source, R.id.roundedImageView, "field 'imgVideo'"), R.id.roundedImageView, "field 'imgVideo'", RoundedImageView.class);
    target.videoLayout = Utils.findRequiredView(source, R.id.holder_get_coin_video_layout, "field 'videoLayout'");
    target.userLayout = Utils.findRequiredView(source, R.id.holder_get_coin_user_avatar_layout, "field 'userLayout'");
    target.imgAvatar = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_get_coin_user_avatar_image, "field 'imgAvatar'"), R.id.holder_get_coin_user_avatar_image, "field 'imgAvatar'", RoundedImageView.class);
    target.txtUsername = Utils.castView(
        Utils.findRequiredView(source, R.id.holder_get_coin_txt_username, "field 'txtUsername'"), R.id.holder_get_coin_txt_username, "field 'txtUsername'", TextView.class);
  }

  public void unbind() {
  }
}
