package com.report.app.ui.boost.adapter;

/**
 * A {@linkplain butterknife.internal.b click listener} that is used for {@linkplain com.report.app.ui.boost.adapter.LikeViewPager2Adapter.LikeViewPager2Holder method}
 * click bindings.
 */
public final class HolderClickListener extends butterknife.internal.DebouncingOnClickListener {

  public final com.report.app.ui.boost.adapter.LikeViewPager2Adapter.LikeViewPager2Holder holder;

  public HolderClickListener(com.report.app.ui.boost.adapter.LikeViewPager2Adapter.LikeViewPager2Holder holder) {
    this.holder = holder;
  }

  /**
   * Forwards each click on the bound view to the holder's onClickLayout, which applies its own
   * checks.
   */
  @Override public void doClick(android.view.View v) {
    holder.onClickLayout();
  }
}
