/*
 * Forwards debounced clicks on the analytics avatar view to the fragment's onClickPicture handler.
 */
package com.report.app.ui.analytics;

public final class AvatarClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final AnalyticsFragment fragment;

  public AvatarClickListener(AnalyticsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(android.view.View view) {
    this.fragment.onClickPicture();
  }
}
