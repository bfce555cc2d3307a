/*
 * Shows a seven-day daily reward streak in a bottom sheet and grants the current day's reward,
 * optionally after a rewarded interstitial ad. onCreateView builds the seven reward tiles and
 * calls refreshButtonState, which reads dates and counts stored in Hawk to decide whether a claim
 * is possible; when it is, onCreateView starts an ad load. A tap on the reward button reaches
 * onClickReward, which shows the ad if one is held and otherwise claims at once. claimReward picks
 * the tile marked as the reward, and claimDailyReward checks the streak before asking MainActivity
 * to show the reward. Streak state lives in Hawk under DAY_COUNT, DAY and a key equal to the
 * current date string.
 */
package com.report.app.ui.getcoin;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.adapter.DailyRewardsAdapter;
import com.report.app.controller.BaseBottomSheetFragment;
import com.report.app.controller.CoinMarker;
import com.report.app.model.DailyRewardsModel;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DailyRewardsBottomSheetFragment extends BaseBottomSheetFragment {
    /**
     * Set by refreshButtonState: true when the current date has no claimed flag in Hawk.
     * onCreateView and onClickReward branch on it only after calling refreshButtonState.
     */
    public boolean canClaim = true;
    /**
     * claimDailyReward casts this to MainActivity to call showDailyReward, so it must be that
     * activity; while it is null, claimDailyReward does nothing.
     */
    public CoinMarker activityCallback;
    /**
     * Created in onCreateView only when a claim is possible and an ad load is started; cleared in
     * onDestroy.
     */
    public DailyRewardsAdLoadCallback adLoadCallback;
    public DailyRewardsAdapter adapter;

    @BindView(R.id.fragment_daily_rewards_bottom_sheet_get_reward_btn)
    public MaterialButton btnReward;

    @BindView(R.id.progressBar)
    public LinearLayout progressBar;

    @BindView(R.id.fragment_daily_reward_progress_bar)
    public SpinKitView progressReward;

    @BindView(R.id.rcyDailyRewardsOne)
    public RecyclerView rcyDailyRewardsOne;
    /**
     * Set only by the ad's earned-reward callback. When the ad is dismissed while this is still
     * false, the whole sheet closes without a reward.
     */
    public boolean rewardEarned = false;
    /**
     * Cleared when the ad is dismissed, so any later tap on the button claims directly instead of
     * showing an ad.
     */
    public RewardedInterstitialAd rewardedAd;

    @BindView(R.id.textView4)
    public TextView txtDailyReward;

    @OnClick(R.id.fragment_daily_rewards_bottom_sheet_get_reward_btn)
    public void onClickReward() {
        // Taps are ignored unless the fragment is attached and its dialog is showing.
        if (isAdded() && getDialog() != null && getDialog().isShowing()) {
            // canClaim is recomputed from Hawk on every tap rather than reusing the value set when
            // the sheet opened.
            refreshButtonState();
            if (this.canClaim) {
                if (this.rewardedAd != null) {
                    // The reward is claimed from the earned-reward callback, not on dismissal, so
                    // closing the ad without earning it leaves the streak unchanged.
                    this.rewardedAd.show(this.activity, new OnUserEarnedRewardListener() {
                        @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
                        public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            rewardEarned = true;
                            claimReward();
                        }
                    });

                    this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override // com.google.android.gms.ads.FullScreenContentCallback
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override // com.google.android.gms.ads.FullScreenContentCallback
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // The time the user last saw an ad is stored under LAST_SEEN_AD_TIME
                            // both when the ad appears and again when it closes.
                            Hawk.put("LAST_SEEN_AD_TIME", Long.valueOf(System.currentTimeMillis()));
                            DailyRewardsBottomSheetFragment.this.rewardedAd = null;
                            // Without an earned reward the sheet closes, so the user must reopen
                            // it to try again.
                            if (!rewardEarned) {
                                DailyRewardsBottomSheetFragment.this.dismiss();
                            }
                        }

                        @Override // com.google.android.gms.ads.FullScreenContentCallback
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                        }

                        @Override // com.google.android.gms.ads.FullScreenContentCallback
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override // com.google.android.gms.ads.FullScreenContentCallback
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            Hawk.put("LAST_SEEN_AD_TIME", Long.valueOf(System.currentTimeMillis()));
                        }
                    });
                } else {
                    // With no ad held in rewardedAd, the reward is claimed straight away.
                    claimReward();
                }
            } else {
                // When today is already claimed, the button shows the come-back text and a tap
                // only closes the sheet.
                dismiss();
            }
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public @NonNull Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // On API 27 and above, the window gets a two-layer background: an empty top layer and a
        // colorPrimaryDark layer inset from the top by the display height.
        if (Build.VERSION.SDK_INT >= 27) {
            Window window = onCreateDialog.getWindow();
            if (window != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                GradientDrawable transparentDrawable = new GradientDrawable();
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Shape 0 is GradientDrawable.RECTANGLE.
                gradientDrawable.setShape(0);
                gradientDrawable.setColor(ContextCompat.getColor(this.activity, R.color.colorPrimaryDark));
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{transparentDrawable, gradientDrawable});
                if (Build.VERSION.SDK_INT >= 23) {
                    // Example: on a display 2000 pixels tall, the colored layer starts 2000 pixels
                    // down, so it only paints below the display's height.
                    layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels);
                }
                window.setBackgroundDrawable(layerDrawable);
            }
            View view = ((BottomSheetDialog) onCreateDialog).findViewById(R.id.design_bottom_sheet);
            if (view != null) {
                // -1 is LayoutParams.MATCH_PARENT, so the sheet container takes the full height of
                // its parent.
                view.getLayoutParams().height = -1;
            }
        }
        return onCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public @Nullable View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {

        // ShowListener expands the sheet fully as soon as the dialog appears.
        getDialog().setOnShowListener(new ShowListener());

        View inflate = layoutInflater.inflate(R.layout.fragment_daily_rewards_bottom_sheet, viewGroup, false);
        ButterKnife.bind(this, inflate);

        // The app name is inserted into the long daily reward text.
        this.txtDailyReward.setText(getString(R.string.txt_daily_reward_long, getString(R.string.app_name)));

        if (!this.activity.isFinishing() && isAdded()) {
            // Runs before the tiles and the button are set up, so canClaim reflects the current
            // day for the branch below.
            refreshButtonState();
            int dayCount = Hawk.get("DAY_COUNT", 0);
            boolean ticketUsed = Hawk.get("USER_DAILY_REWARD_TICKET_USED", Boolean.FALSE);
            boolean ticketUsedThisWeek = Hawk.get("USER_DAILY_REWARD_TICKET_USED_THIS_WEEK", Boolean.FALSE);
            // One tile per streak day. The last argument matches each tile's shown amount: 5 coins
            // on day one rising by 5 to 30 on day six, 1 for a ticket, and 0 for the day-seven
            // surprise.
            ArrayList arrayList = new ArrayList();
            arrayList.add(new DailyRewardsModel(false, false, getString(R.string.txt_coins_dyn, 5), getString(R.string.txt_one_day), R.drawable.ic_coins, R.color.dark_three, 5));
            // Day two shows either a ticket or 10 coins. While the ticket is unused, it is a
            // ticket only when DAY_COUNT is 0 or 1. Once the ticket is used, it is a ticket only
            // when the this-week flag is set. Example: ticketUsed false and dayCount 3 give 10
            // coins.
            if (!ticketUsed) {
                if (dayCount > 1) {
                    arrayList.add(new DailyRewardsModel(false, false, getString(R.string.txt_coins_dyn, 10), getString(R.string.txt_two_day), R.drawable.ic_coins, R.color.dark_three, 10));
                } else {
                    arrayList.add(new DailyRewardsModel(false, false, getString(R.string.txt_ticket_dyn), getString(R.string.txt_two_day), 2131231085, R.color.dark_three, 1));
                }
            } else if (ticketUsedThisWeek) {
                arrayList.add(new DailyRewardsModel(false, false, getString(R.string.txt_ticket_dyn), getString(R.string.txt_two_day), 2131231085, R.color.dark_three, 1));
            } else {
                arrayList.add(new DailyRewardsModel(false, false, getString(R.string.txt_coins_dyn, 10), getString(R.string.txt_two_day), R.drawable.ic_coins, R.color.dark_three, 10));
            }
            arrayList.add(new DailyRewardsModel(false, false, getString(R.string.txt_coins_dyn, 15), getString(R.string.txt_three_day), R.drawable.ic_coins, R.color.dark_three, 15));
            arrayList.add(new DailyRewardsModel(false, false, getString(R.string.txt_coins_dyn, 20), getString(R.string.txt_four_day), R.drawable.ic_coins, R.color.dark_three, 20));
            arrayList.add(new DailyRewardsModel(false, false, getString(R.string.txt_coins_dyn, 25), getString(R.string.txt_five_day), R.drawable.ic_coins, R.color.dark_three, 25));
            arrayList.add(new DailyRewardsModel(false, false, getString(R.string.txt_coins_dyn, 30), getString(R.string.txt_six_day), R.drawable.ic_coins, R.color.dark_three, 30));
            arrayList.add(new DailyRewardsModel(false, false, getString(R.string.txt_surprise_upper), getString(R.string.txt_seven_day), 2131231070, R.color.dark_three, 0));
            this.adapter = new DailyRewardsAdapter(this.activity, arrayList);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.activity);
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            this.rcyDailyRewardsOne.setLayoutManager(flexboxLayoutManager);
            this.rcyDailyRewardsOne.setAdapter(this.adapter);
            // While the ad loads, the button is hidden but keeps its space (4 is INVISIBLE) and
            // the spinner shows (0 is VISIBLE).
            this.btnReward.setVisibility(4);
            this.progressReward.setVisibility(0);
            if (this.canClaim) {
                if ("SampleGMS".toLowerCase().contains("hms")) {
                    btnReward.setVisibility(View.VISIBLE);
                    progressReward.setVisibility(View.GONE);
                } else {
                    adLoadCallback = new DailyRewardsAdLoadCallback(this);
                    RewardedInterstitialAd.load(activity, ProjectUtility.getAdsId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"), new AdRequest.Builder().build(), adLoadCallback);
                }
            } else {
                // With nothing to claim there is no ad to wait for, so the button with the
                // come-back text appears at once and the spinner is removed (8 is GONE).
                this.btnReward.setVisibility(0);
                this.progressReward.setVisibility(8);
            }
        }
        return inflate;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        if (this.rewardedAd != null) {
            this.rewardedAd = null;
        }
        if (this.adLoadCallback != null) {
            this.adLoadCallback = null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Reports the screen to analytics as DailyRewardPage each time the sheet resumes.
        FirebaseUtility.shared.setScreenName(this.activity, "DailyRewardPage");
    }

    public void claimReward() {
        DailyRewardsModel dailyRewardsModel;
        // adapter is set only in onCreateView's attached branch, so this needs the view to have
        // been created.
        List<DailyRewardsModel> list = this.adapter.rewards;
        if (list != null && list.size() > 0) {
            // If no tile is marked as the reward, this new empty model is what gets passed on;
            // when several tiles are marked, the last one wins.
            DailyRewardsModel rewardModel = new DailyRewardsModel();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isReward()) {
                    rewardModel = list.get(i);
                }
            }
            if (rewardModel != null && !this.activity.isFinishing()) {
                dailyRewardsModel = rewardModel;
                claimDailyReward(dailyRewardsModel);
            }
        }
    }

    /**
     * Sets canClaim and styles the button from Hawk, then resets the streak when it has lapsed or
     * completed. CURRENT_DATE_TIME falls back to today's date string, and DAY falls back to that
     * current date, so on first use daysBetween returns 0 and nothing resets.
     */
    public void refreshButtonState() {
        boolean resetWeek = true;
        String currentDate = Hawk.get("CURRENT_DATE_TIME", ProjectUtility.getTodayDateString());
        // Each claimed day is flagged under a key equal to the date string itself.
        boolean rewardedToday = Hawk.get(currentDate, Boolean.FALSE);
        String lastRewardDay = Hawk.get("DAY", currentDate);
        int dayCount = Hawk.get("DAY_COUNT", 0);
        if (rewardedToday) {
            this.btnReward.setTextColor(ContextCompat.getColor(this.activity, R.color.daily_reward_txt_passive));
            this.btnReward.setBackgroundTintList(ContextCompat.getColorStateList(this.activity, R.color.dark_three));
            this.btnReward.setText(getString(R.string.txt_come_back));
            this.canClaim = false;
        } else {
            this.btnReward.setTextColor(ContextCompat.getColor(this.activity, R.color.daily_reward_txt_active));
            this.btnReward.setBackgroundTintList(ContextCompat.getColorStateList(this.activity, R.color.azure));
            this.btnReward.setText(getString(R.string.txt_get_reward));
            this.canClaim = true;
        }
        // A missed day restarts the streak
        if (daysBetween(lastRewardDay, currentDate) > 1) {
            // Example: a last claim two days before the current date gives 2, which clears the
            // week's ticket flag and DAY_COUNT.
            Hawk.put("USER_DAILY_REWARD_TICKET_USED_THIS_WEEK", Boolean.FALSE);
            Hawk.put("DAY_COUNT", 0);
            dayCount = 0;
        }
        // A week resets only when seven or more days are counted and today is not yet claimed, so
        // the seventh claim stays visible until the next day. Example: dayCount 7 with
        // rewardedToday false clears DAY_COUNT and the week's ticket flag.
        if (dayCount < 7 || rewardedToday) {
            resetWeek = false;
        }
        if (resetWeek) {
            Hawk.put("USER_DAILY_REWARD_TICKET_USED_THIS_WEEK", Boolean.FALSE);
            Hawk.put("DAY_COUNT", 0);
        }
    }

    /**
     * Grants the reward only when the streak allows it: it passes the amount, the new day number
     * and the current date to MainActivity.showDailyReward, then closes the sheet.
     */
    public void claimDailyReward(DailyRewardsModel dailyRewardsModel) {
        if (this.activityCallback != null) {
            String currentDate = Hawk.get("CURRENT_DATE_TIME", ProjectUtility.getTodayDateString());
            boolean rewardedToday = Hawk.get(currentDate, Boolean.FALSE);
            String lastRewardDay = Hawk.get("DAY", currentDate);
            int dayCount = Hawk.get("DAY_COUNT", 0);
            // On a fresh streak (DAY_COUNT 0), any unclaimed day counts as day one.
            if (dayCount == 0) {
                if (!rewardedToday) {
                    CoinMarker coinMarker = this.activityCallback;
                    if (coinMarker != null) {
                        ((MainActivity) coinMarker).showDailyReward(dailyRewardsModel.getRewardCount(), dayCount + 1, currentDate);
                        dismissAllowingStateLoss();
                    }
                } else {
                    refreshButtonState();
                }
            } else if (rewardedToday || daysBetween(lastRewardDay, currentDate) != 1) {
                // A gap of more than one day zeroes DAY_COUNT and retries through the fresh-streak
                // branch, which grants day one if today is unclaimed. A gap of zero or less only
                // refreshes the button.
                if (daysBetween(lastRewardDay, currentDate) > 1) {
                    Hawk.put("DAY_COUNT", 0);
                    claimDailyReward(dailyRewardsModel);
                }
                refreshButtonState();
            } else {
                CoinMarker coinMarker2 = this.activityCallback;
                if (coinMarker2 != null) {
                    ((MainActivity) coinMarker2).showDailyReward(dailyRewardsModel.getRewardCount(), dayCount + 1, currentDate);
                    dismissAllowingStateLoss();
                }
            }
            // The button and tiles are refreshed after every attempt, including after
            // dismissAllowingStateLoss has been called.
            refreshButtonState();
            DailyRewardsAdapter dailyRewardsAdapter = this.adapter;
            if (dailyRewardsAdapter != null) {
                dailyRewardsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Parses both strings with the app's date format and returns whole days from fromDate to
     * toDate, truncated toward zero by long division. Example: a toDate 36 hours after fromDate
     * gives 1, and a toDate before fromDate gives a negative count.
     */
    public long daysBetween(String fromDate, String toDate) {
        DateFormat simpleDateFormat = ProjectUtility.getSimpleDateFormat(this.activity);
        Date date = null;
        Date date2 = null;
        try {
            date = simpleDateFormat.parse(fromDate);
            date2 = simpleDateFormat.parse(toDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (date2.getTime() - date.getTime()) / TimeUnit.DAYS.toMillis(1L);
    }

    @Override
    public int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }

    @OnClick(R.id.fragment_daily_rewards_bottom_cancel)
    public void onClickCancel() {
        // Any exception from dismiss is swallowed, so a cancel tap that comes after the fragment's
        // state is saved does not crash.
        try {
            dismiss();
        } catch (Exception e) {
        }
    }
}
