/*
 * Binds the daily rewards sheet's views into the fragment's fields and wires its two buttons. The
 * constructor finds each required view in the inflated layout and casts it to the field's type. It
 * also attaches RewardButtonClickListener and CancelButtonClickListener, which route clicks to
 * onClickReward and onClickCancel. It must run before the fragment uses any bound field, because
 * the fragment reads btnReward and the others right after binding.
 */
package com.report.app.ui.getcoin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.lanralix.reports.R;

public class DailyRewardsBottomSheetFragment_ViewBinding implements Unbinder {
    public View rewardButtonView;
    public View cancelButtonView;

    @UiThread
    public DailyRewardsBottomSheetFragment_ViewBinding(DailyRewardsBottomSheetFragment dailyRewardsBottomSheetFragment, View view) {
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not of the given class. The quoted strings name the field in that error message.
        dailyRewardsBottomSheetFragment.rcyDailyRewardsOne = Utils.castView(Utils.findRequiredView(view, R.id.rcyDailyRewardsOne, "field 'rcyDailyRewardsOne'"), R.id.rcyDailyRewardsOne, "field 'rcyDailyRewardsOne'", RecyclerView.class);
        View rewardView = Utils.findRequiredView(view, R.id.fragment_daily_rewards_bottom_sheet_get_reward_btn, "field 'btnReward' and method 'onClickReward'");
        dailyRewardsBottomSheetFragment.btnReward = Utils.castView(rewardView, R.id.fragment_daily_rewards_bottom_sheet_get_reward_btn, "field 'btnReward'", MaterialButton.class);
        // One lookup serves both the btnReward field and the click listener for onClickReward, and
        // the view is also kept in this binding.
        this.rewardButtonView = rewardView;
        rewardView.setOnClickListener(new RewardButtonClickListener(dailyRewardsBottomSheetFragment));
        dailyRewardsBottomSheetFragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        dailyRewardsBottomSheetFragment.progressReward = Utils.castView(Utils.findRequiredView(view, R.id.fragment_daily_reward_progress_bar, "field 'progressReward'"), R.id.fragment_daily_reward_progress_bar, "field 'progressReward'", SpinKitView.class);
        dailyRewardsBottomSheetFragment.txtDailyReward = Utils.castView(Utils.findRequiredView(view, R.id.textView4, "field 'txtDailyReward'"), R.id.textView4, "field 'txtDailyReward'", TextView.class);
        (this.cancelButtonView = Utils.findRequiredView(view, R.id.fragment_daily_rewards_bottom_cancel, "method 'onClickCancel'")).setOnClickListener(new CancelButtonClickListener(dailyRewardsBottomSheetFragment));
    }

  @Override
  public void unbind() {
  }
}
