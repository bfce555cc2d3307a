/*
 * Wires up VideoPagerFragment's views and its image tap. The constructor finds and casts each view
 * by id and sends clicks on holder_video_img to onClickVideo. unbind removes that listener and
 * sets the fields back to null.
 */
package com.lanralix.reports.ui.boost.pager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class VideoPagerFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    public View imgVideoView;
    private VideoPagerFragment target;

    public VideoPagerFragment_ViewBinding(final VideoPagerFragment target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.holder_video_img, "field 'imgVideo' and method 'onClickVideo'");
        target.imgVideo = Utils.castView(view, R.id.holder_video_img, "field 'imgVideo'", ImageView.class);
        imgVideoView = view;
        // ButterKnife's debouncing listener ignores clicks that follow one another within the same
        // frame, so a burst of taps makes a single onClickVideo call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickVideo();
            }
        });
        target.txtVideo = Utils.castView(Utils.findRequiredView(source, R.id.holder_video_txt, "field 'txtVideo'"), R.id.holder_video_txt, "field 'txtVideo'", TextView.class);
        target.border = Utils.findRequiredView(source, R.id.holder_video_img_border, "field 'border'");
        target.imgContent = Utils.castView(Utils.findRequiredView(source, R.id.imageView, "field 'imgContent'"), R.id.imageView, "field 'imgContent'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoPagerFragment target = this.target;
        // A second unbind throws instead of returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgVideo = null;
        target.txtVideo = null;
        target.border = null;
        target.imgContent = null;
        // Removing the listener keeps a later tap from calling into the unbound fragment.
        imgVideoView.setOnClickListener(null);
        imgVideoView = null;
    }
}
