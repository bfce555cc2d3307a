/*
 * Fills the slot holder's single image field by finding the required view with the scratch-earn
 * image id and casting it to ImageView; a missing or mistyped view throws.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class SlotAdapter$WinCoinHolder_ViewBinding implements Unbinder {
  @UiThread
  public SlotAdapter$WinCoinHolder_ViewBinding(SlotAdapter.WinCoinHolder target, View source) {
    target.imgEarn = Utils.castView(Utils.findRequiredView(source, R.id.holder_scratch_earn_img, "field 'imgEarn'"), R.id.holder_scratch_earn_img, "field 'imgEarn'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
