/*
 * Forwards debounced clicks on the analytics user layout to the fragment's onClickUserLayout
 * handler.
 */
package com.report.app.ui.analytics;

public final class UserLayoutClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final AnalyticsFragment fragment;

  public UserLayoutClickListener(AnalyticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view) {
    this.fragment.onClickUserLayout();
  }
}
