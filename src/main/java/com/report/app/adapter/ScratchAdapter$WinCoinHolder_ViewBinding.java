/*
 * Fills the four view fields of a scratch card holder by finding each required view by id in the
 * item layout and casting it to the field's type. ButterKnife.bind in the holder's constructor
 * reaches this class through its name, so the lookups run once for each created holder.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.lanralix.reports.R;

public class ScratchAdapter$WinCoinHolder_ViewBinding implements Unbinder {
  @UiThread
  public ScratchAdapter$WinCoinHolder_ViewBinding(ScratchAdapter.WinCoinHolder target, View source) {
    // A missing id, or a view of the wrong type, makes the lookup throw, with the quoted field
    // name in the message.
    target.imgEarn = Utils.castView(Utils.findRequiredView(source, R.id.holder_scratch_earn_img, "field 'imgEarn'"), R.id.holder_scratch_earn_img, "field 'imgEarn'", ImageView.class);
    target.txtEarn = Utils.castView(Utils.findRequiredView(source, R.id.holder_scratch_earn_txt, "field 'txtEarn'"), R.id.holder_scratch_earn_txt, "field 'txtEarn'", TextView.class);
    target.cardEarn = Utils.castView(Utils.findRequiredView(source, R.id.holder_scratch_card, "field 'cardEarn'"), R.id.holder_scratch_card, "field 'cardEarn'", CardView.class);
    target.scratchView = Utils.castView(Utils.findRequiredView(source, R.id.scratch_view, "field 'scratchView'"), R.id.scratch_view, "field 'scratchView'", ScratchView.class);
  }

  /**
   * Does nothing, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
