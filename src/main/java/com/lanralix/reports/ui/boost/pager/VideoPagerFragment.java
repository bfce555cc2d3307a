/*
 * Shows one of the signed-in user's videos as a pager page. onCreateView binds the views, loads
 * the cover with Glide, and shows either the like count or the play count depending on
 * displayMode. Tapping the image opens that video in an external app. setMenuVisibility shows or
 * hides the selection border as the pager changes which page is current. Both item and displayMode
 * have to be set before the view is built.
 */
package com.lanralix.reports.ui.boost.pager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.model.tiktokuservideo.ItemList;

import api.ApiClient;
import base.BaseFragment;

public class VideoPagerFragment extends BaseFragment {

    public static final int defaultMode = 0;
    /**
     * Read once in onCreateView; 1 selects likes, and any other value, defaultMode included,
     * selects plays.
     */
    public int displayMode;
    @BindView(R.id.holder_video_img)
    public ImageView imgVideo;
    @BindView(R.id.holder_video_txt)
    public TextView txtVideo;
    @BindView(R.id.holder_video_img_border)
    public View border;

    @BindView(R.id.imageView)
    public ImageView imgContent;

    public ItemList item;

    @OnClick(R.id.holder_video_img)
    public void onClickVideo() {

        // Nothing happens unless the item has an id and a username is stored in Hawk under the
        // login key, because both go into the video address.
        if (item != null && item.getId() != null && Hawk.get("USER_LOGIN_ACCOUNT_USERNAME") != null) {
            Uri uri = Uri.parse("https://www.tiktok.com/@" + (String) Hawk.get("USER_LOGIN_ACCOUNT_USERNAME") +
                    "/video/" + item.getId());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // Limiting the intent to one package makes startActivity throw when that app is
            // missing; the empty catch swallows this, so the tap does nothing.
            intent.setPackage("com.zhiliaoapp.musically");
            try {
                if (activity != null)
                    activity.startActivity(intent);
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.holder_video, container, false);
        ButterKnife.bind(this, view);

        if (item != null) {
            if (item.getVideo() != null && item.getVideo().getCover() != null) {
                // The placeholder shows while loading and stays if the cover fails to load.
                Glide.with(activity)
                        .load(item.getVideo().getCover())
                        .placeholder(R.drawable.video_placeholder)
                        .error(R.drawable.video_placeholder)
                        .into(imgVideo);
            }
            if (item.getStats() != null && item.getStats().getDiggCount() != null) {
                // Mode 1 shows like counts, any other mode shows play counts
                if (displayMode == 1) {
                    txtVideo.setText(ApiClient.formatCount(item.getStats().getDiggCount()));
                    Glide.with(activity)
                            .load(R.drawable.like_icon)
                            .into(imgContent);
                } else {
                    txtVideo.setText(ApiClient.formatCount( item.getStats().getPlayCount()));
                    Glide.with(activity)
                            .load(R.drawable.view_icon)
                            .into(imgContent);
                }
            }
            // Sets the border's first state from the item; setMenuVisibility may override it
            // later.
            if (item.isSelect()) {
                border.setVisibility(View.VISIBLE);
            } else {
                border.setVisibility(View.GONE);
            }

        }

        return view;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // The border follows whether the pager marks this page as current; isAdded keeps calls
        // made while the fragment is detached away from the border.
        if (menuVisible) {


            if (isAdded()) {
                border.setVisibility(View.VISIBLE);
            }
        } else {
            if (isAdded()) {
                border.setVisibility(View.GONE);
            }
        }
    }
}
