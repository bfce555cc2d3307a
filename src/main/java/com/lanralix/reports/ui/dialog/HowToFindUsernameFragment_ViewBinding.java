/*
 * Binds the video view and its frame layout by id and routes clicks on the open button to
 * onClickTiktok. The button has no field in the fragment, so only this binding keeps a reference
 * to it for unbind.
 */
package com.lanralix.reports.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class HowToFindUsernameFragment_ViewBinding implements Unbinder {
  @UiThread
  public HowToFindUsernameFragment_ViewBinding(HowToFindUsernameFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, naming the field in
    // the message.
    target.videoViewTiktok = Utils.castView(Utils.findRequiredView(source, R.id.fragment_how_to_find_username_video_view, "field 'videoViewTiktok'"), R.id.fragment_how_to_find_username_video_view, "field 'videoViewTiktok'", VideoView.class);
    target.frameLayoutVideo = Utils.castView(Utils.findRequiredView(source, R.id.fragment_how_to_find_username_video_layout, "field 'frameLayoutVideo'"), R.id.fragment_how_to_find_username_video_layout, "field 'frameLayoutVideo'", FrameLayout.class);
    View view;
    // The description names only the method, because this button is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.fragment_how_to_find_open_tiktok_btn, "method 'onClickTiktok'");
    openTiktokBtnView = view;
    // Debouncing ignores repeat clicks until the first has been processed, so a quick double tap
    // runs onClickTiktok once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickTiktok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HowToFindUsernameFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoViewTiktok = null;
    target.frameLayoutVideo = null;

    openTiktokBtnView.setOnClickListener(null);
    openTiktokBtnView = null;

  }

  private HowToFindUsernameFragment target;

  public View openTiktokBtnView;
}
