/*
 * Binds a DailyRewardsHolder to its inflated row. Each of the eight required child views is looked
 * up by id, cast to its field's type and stored on the holder. There is no click wiring, and
 * unbind does nothing. ButterKnife.bind finds this class by the holder's class name plus
 * "_ViewBinding".
 */
package com.lanralix.reports.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class DailyRewardsAdapter$DailyRewardsHolder_ViewBinding implements Unbinder {
  public DailyRewardsAdapter$DailyRewardsHolder_ViewBinding(final DailyRewardsAdapter.DailyRewardsHolder target,
      View source) {
    // Every lookup is required: a missing id or a view of the wrong type throws, with the quoted
    // field name in the message.
    target.cardViewDailyReward = Utils.castView(Utils.findRequiredView(source, R.id.holder_daily_rewards_card, "field 'cardViewDailyReward'"), R.id.holder_daily_rewards_card, "field 'cardViewDailyReward'", CardView.class);
    target.imgCheck = Utils.castView(Utils.findRequiredView(source, R.id.holder_daily_rewards_img_check, "field 'imgCheck'"), R.id.holder_daily_rewards_img_check, "field 'imgCheck'", ImageView.class);
    target.imgReward = Utils.castView(Utils.findRequiredView(source, R.id.holder_daily_rewards_img, "field 'imgReward'"), R.id.holder_daily_rewards_img, "field 'imgReward'", ImageView.class);
    target.txtReward = Utils.castView(Utils.findRequiredView(source, R.id.holder_daily_rewards_reward_text, "field 'txtReward'"), R.id.holder_daily_rewards_reward_text, "field 'txtReward'", TextView.class);
    target.txtDay = Utils.castView(Utils.findRequiredView(source, R.id.holder_daily_rewards_bottom_text, "field 'txtDay'"), R.id.holder_daily_rewards_bottom_text, "field 'txtDay'", TextView.class);
    // Must run before the holder constructor reads layoutBottom's background; ButterKnife.bind
    // runs first in that constructor.
    target.layoutBottom = Utils.castView(Utils.findRequiredView(source, R.id.holder_daily_rewards_bottom_layout, "field 'layoutBottom'"), R.id.holder_daily_rewards_bottom_layout, "field 'layoutBottom'", LinearLayout.class);
    target.imgBg = Utils.castView(Utils.findRequiredView(source, R.id.holder_daily_rewards_img_bg, "field 'imgBg'"), R.id.holder_daily_rewards_img_bg, "field 'imgBg'", ImageView.class);
    target.imgToday = Utils.castView(Utils.findRequiredView(source, R.id.holder_daily_rewards_img_today, "field 'imgToday'"), R.id.holder_daily_rewards_img_today, "field 'imgToday'", ImageView.class);
  }

  /**
   * Empty, so the views stay referenced by the holder after unbinding.
   */
  @Override
  public void unbind() {
  }
}
