package com.report.app.ui.analytics;

/**
 * Sends a click on the switch image to onClickSwitch.
 */
public final class SwitchClickListener extends butterknife.internal.b {
  public final AnalyticsFragment fragment;

  public SwitchClickListener(AnalyticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    this.fragment.onClickSwitch();
  }
}
