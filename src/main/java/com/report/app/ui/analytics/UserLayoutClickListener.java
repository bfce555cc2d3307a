package com.report.app.ui.analytics;

/**
 * Sends a click on the user layout to onClickUserLayout.
 */
public final class UserLayoutClickListener extends butterknife.internal.b {
  public final AnalyticsFragment fragment;

  public UserLayoutClickListener(AnalyticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    this.fragment.onClickUserLayout();
  }
}
