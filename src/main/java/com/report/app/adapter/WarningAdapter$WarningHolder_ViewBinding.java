/*
 * Sets WarningHolder.txtTitle to the txt_warning TextView of the row, and ButterKnife.bind in that
 * holder creates this binding.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class WarningAdapter$WarningHolder_ViewBinding implements Unbinder {

    @UiThread
    public WarningAdapter$WarningHolder_ViewBinding(WarningAdapter.WarningHolder holder, View source) {
        // findRequiredView throws IllegalStateException if the row has no txt_warning, and
        // castView throws if that view is not a TextView.
        holder.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_warning, "field 'txtTitle'"), R.id.txt_warning, "field 'txtTitle'", TextView.class);
    }

  @Override
  public void unbind() {
  }
}
