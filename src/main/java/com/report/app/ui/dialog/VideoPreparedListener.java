package com.report.app.ui.dialog;

import android.media.MediaPlayer;
import android.view.ViewGroup;

/**
 * Starts the tutorial clip once it is prepared. It plays in a loop, and its frame takes the clip's
 * aspect ratio at the frame's current width.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final HowToFindUsernameFragment fragment;

    public VideoPreparedListener(HowToFindUsernameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setLooping(true);
        int width = fragment.frameLayoutVideo.getWidth();
        if (width > 0 && mp.getVideoWidth() > 0 && mp.getVideoHeight() > 0) {
            ViewGroup.LayoutParams params = fragment.frameLayoutVideo.getLayoutParams();
            params.height = width * mp.getVideoHeight() / mp.getVideoWidth();
            fragment.frameLayoutVideo.setLayoutParams(params);
        }
        fragment.videoViewTiktok.start();
    }
}
