/*
 * Binds the title TextView and the store Button from the inflated view. Then it attaches debounced
 * click listeners: the store button calls openPlayStore and the cancel view calls onClickCancel.
 * findRequiredView fails if any of the three ids is missing from the layout.
 */
package com.report.app.ui.rate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class RateBottomSheetFragment_ViewBinding implements Unbinder {
    public View playStoreView;
    public View cancelView;

    @UiThread
    public RateBottomSheetFragment_ViewBinding (final RateBottomSheetFragment target, View source) {
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.textView4, "field 'txtTitle'"), R.id.textView4, "field 'txtTitle'", TextView.class);
        View view;
        // One lookup supplies both the btnPlayStore field and the click target, so the button
        // field and the click handler always refer to the same view.
        view = Utils.findRequiredView(source, R.id.fragment_rate_bottom_sheet_open_play_store, "field 'btnPlayStore' and method 'openPlayStore'");
        target.btnPlayStore = Utils.castView(view, R.id.fragment_rate_bottom_sheet_open_play_store, "field 'btnPlayStore'", Button.class);
        playStoreView = view;
        view.setOnClickListener(new PlayStoreClickListener(target));
        // The cancel view is looked up only to attach its click listener; no fragment field
        // receives it.
        view = Utils.findRequiredView(source, R.id.fragment_rate_bottom_cancel, "method 'onClickCancel'");
        cancelView = view;
        view.setOnClickListener(new CancelClickListener(target));
    }

  @Override
  public void unbind() {
  }
}
