/*
 * Binds HowToFindUsernameFragment's views when ButterKnife.bind builds this class by name. It
 * finds the video view and its frame, casts each to its field type, and attaches a
 * TiktokClickListener to the open-TikTok button.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class HowToFindUsernameFragment_ViewBinding implements Unbinder {

    @UiThread
    public HowToFindUsernameFragment_ViewBinding(HowToFindUsernameFragment fragment, View view) {
        fragment.videoViewTiktok = Utils.castView(Utils.findRequiredView(view, R.id.fragment_how_to_find_username_video_view, "field 'videoViewTiktok'"), R.id.fragment_how_to_find_username_video_view, "field 'videoViewTiktok'", VideoView.class);
        fragment.frameLayoutVideo = Utils.castView(Utils.findRequiredView(view, R.id.fragment_how_to_find_username_video_layout, "field 'frameLayoutVideo'"), R.id.fragment_how_to_find_username_video_layout, "field 'frameLayoutVideo'", FrameLayout.class);
        // findRequiredView throws if the id is missing from the inflated layout. The description
        // string only names the member in that error.
        View tiktokView = Utils.findRequiredView(view, R.id.fragment_how_to_find_open_tiktok_btn, "method 'onClickTiktok'");
        openTiktokButton = tiktokView;
        tiktokView.setOnClickListener(new TiktokClickListener(fragment));
    }

    @Override
    public void unbind() {
    }

    public View openTiktokButton;
}
