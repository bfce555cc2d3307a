/*
 * Wires the reward sheet's views for ButterKnife. It finds the recycler view and reward button in
 * the inflated layout and assigns them to the fragment. It attaches debouncing click listeners
 * that forward to onClickReward and onClickCancel. It keeps the two clicked views so unbind can
 * detach the listeners later.
 */
package com.lanralix.reports.ui.getcoin;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.lanralix.reports.R;

public class DailyRewardsBottomSheetFragment_ViewBinding implements Unbinder {
  public View rewardButtonView;

  public View cancelView;

  private DailyRewardsBottomSheetFragment target;

  /**
   * Must run on the UI thread with the inflated layout; findRequiredView throws
   * IllegalStateException naming the field if an id is missing.
   */
  @UiThread
  public DailyRewardsBottomSheetFragment_ViewBinding(final DailyRewardsBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    target.rcyDailyRewardsOne = Utils.castView(Utils.findRequiredView(source, R.id.rcyDailyRewardsOne, "field 'rcyDailyRewardsOne'"), R.id.rcyDailyRewardsOne, "field 'rcyDailyRewardsOne'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_daily_rewards_bottom_sheet_get_reward_btn, "field 'btnReward' and method 'onClickReward'");
    target.btnReward = Utils.castView(view, R.id.fragment_daily_rewards_bottom_sheet_get_reward_btn, "field 'btnReward'", MaterialButton.class);
    rewardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReward();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_daily_rewards_bottom_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    DailyRewardsBottomSheetFragment target = this.target;
    // A second unbind throws here instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyDailyRewardsOne = null;
    target.btnReward = null;

    // Detaching listeners drops the anonymous classes that capture target, so the views no longer
    // keep the fragment reachable.
    rewardButtonView.setOnClickListener(null);
    rewardButtonView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
