/*
 * Forwards debounced clicks on the analytics switch image to the fragment's onClickSwitch handler.
 */
package com.report.app.ui.analytics;

public final class SwitchClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final AnalyticsFragment fragment;

  public SwitchClickListener(AnalyticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view) {
    this.fragment.onClickSwitch();
  }
}
