/*
 * Stores the warning row's text view, found by id, in the holder's txtTitle. No listener is
 * attached, so unbind has nothing to release and leaves txtTitle set.
 */
package com.lanralix.reports.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class WarningAdapter$WarningHolder_ViewBinding implements Unbinder {
  public WarningAdapter$WarningHolder_ViewBinding(WarningAdapter.WarningHolder target, View source) {
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_warning, "field 'txtTitle'"), R.id.txt_warning, "field 'txtTitle'", TextView.class);
  }

  public void unbind() {
  }
}
