/*
 * Adapts AdMob's reward event to RewardDismissListener by forwarding onUserEarnedReward and
 * ignoring the RewardItem's type and amount; AdMobRewardedProvider passes one to show.
 */
package com.report.app.controller.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardDismissListener listener;

    public RewardEarnedListener(RewardDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        listener.onUserEarnedReward();
    }
}
