/*
 * Finds the single required TextView of a LeaderBoardAdapter.TextHolder by id and assigns it. A
 * missing or wrongly typed view throws during construction, and unbind does nothing.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LeaderBoardAdapter$TextHolder_ViewBinding implements Unbinder {
  @UiThread
  public LeaderBoardAdapter$TextHolder_ViewBinding(LeaderBoardAdapter.TextHolder target,
      View source) {
    target.txtView = Utils.castView(Utils.findRequiredView(source, R.id.holder_leader_text_view, "field 'txtView'"), R.id.holder_leader_text_view, "field 'txtView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
