/*
 * Shows a bottom sheet with a seven-entry daily reward grid and a claim button, and tracks a claim
 * streak in Hawk storage. The storage keys are "DAY_COUNT", "DAY" (the last claimed date) and one
 * boolean key per dd-MM-yyyy date string. refreshRewardState works out today's key from a stored
 * "CURRENT_DATE_TIME" or the current GMT time. It then styles the button, sets canClaimReward and
 * clears a broken streak. onClickReward refreshes first, then picks a reward entry from the
 * adapter's list and passes it to claimReward, which updates the three keys and reports the coin
 * count to rewardListener. Order matters: the views must be bound in onCreateView before
 * refreshRewardState styles btnReward, and the adapter built in onViewCreated must exist before
 * any tap on the button.
 */
package com.lanralix.reports.ui.getcoin;

import android.annotation.SuppressLint;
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorResolver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.adapter.DailyRewardsAdapter;
import com.lanralix.reports.model.DailyRewardsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import listener.RewardListener;
import shapes.ShapeDrawableFactory;
import windowstyle.WindowStyler;

public class DailyRewardsBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Assigned by the generated binding during onCreateView; refreshRewardState writes to it, so
     * it cannot run before binding.
     */
    @BindView(R.id.fragment_daily_rewards_bottom_sheet_get_reward_btn)
    public MaterialButton btnReward;
    @BindView(R.id.rcyDailyRewardsOne)
    public RecyclerView rcyDailyRewardsOne;

    /**
     * Created in onViewCreated; onClickReward reads its rewardList to choose the entry to claim.
     */
    public DailyRewardsAdapter rewardAdapter;
    /**
     * Set by the caller before the sheet is shown; while it is null, claimReward stores nothing
     * and only closes the sheet.
     */
    public RewardListener rewardListener;
    /**
     * Starts true and is overwritten by every refreshRewardState call, becoming false once today's
     * date key is marked claimed.
     */
    public boolean canClaimReward = true;


    @OnClick(R.id.fragment_daily_rewards_bottom_cancel)
    public void onClickCancel() {
        this.dismiss();
    }

    /**
     * Refreshing first makes the decision use today's stored state rather than the state when the
     * sheet opened; if today is already claimed, the tap only closes the sheet.
     */
    @OnClick(R.id.fragment_daily_rewards_bottom_sheet_get_reward_btn)
    public void onClickReward() {
        refreshRewardState();

        if (canClaimReward) {
            List<DailyRewardsModel> rewards = rewardAdapter.rewardList;

            if (rewards != null && rewards.size() > 0) {

                DailyRewardsModel rewardsModel = new DailyRewardsModel();

                // The loop keeps overwriting, so the last entry with isReward() set wins; if no
                // entry is set, the default-constructed model is passed on.
                for (int index = 0; index < rewards.size(); index++) {

                    if (rewards.get(index).isReward()) {
                        rewardsModel = rewards.get(index);
                    }
                }

                if (rewardsModel != null) {
                    claimReward(rewardsModel);
                }
            }
        } else {
            this.dismiss();
        }
    }

    /**
     * Grants today's reward when the streak rules allow it, then refreshes the button and redraws
     * the grid.
     */
    public void claimReward(DailyRewardsModel rewardsModel) {
        if (rewardListener != null) {

            // Setting the process default to GMT makes formatters created afterwards without their
            // own calendar, such as the one in daysBetween, parse in GMT too, so two date strings
            // differ by exact multiples of 24 hours.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfforsettime = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            try {
                // With no stored date or on a ParseException the calendar keeps the current GMT moment.
                if (Hawk.get("CURRENT_DATE_TIME") != null) {
                    calendar.setTime(sdfforsettime.parse(Hawk.get("CURRENT_DATE_TIME")));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Formatting through the GMT calendar yields today's dd-MM-yyyy string, which doubles
            // as the per-day storage key.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            sdf.setCalendar(calendar);
            String formattedDate = sdf.format(calendar.getTime());

            boolean isClaimed = Hawk.get(formattedDate, false);
            // With no stored DAY the default is today's string, so daysBetween returns 0 and no
            // gap is seen.
            String day = Hawk.get("DAY", formattedDate);
            int dayCount = Hawk.get("DAY_COUNT", 0);

            // A zero count starts a new streak, and the first claim needs only that today is
            // unclaimed.
            if (dayCount == 0) {
                if (!isClaimed) {
                    dayCount++;
                    Hawk.put("DAY_COUNT", dayCount);
                    Hawk.put("DAY", formattedDate);
                    Hawk.put(formattedDate, true);

                    if (rewardListener != null) {
                        rewardListener.onRewardClaimed(rewardsModel.getRewardCount());
                    }
                } else {
                    refreshRewardState();
                }

            } else {
                // Continuing a streak needs the last claim to be exactly one day back; for
                // example, DAY is yesterday and DAY_COUNT is 3, so 4 is stored and the listener
                // gets the entry's count.
                if (!isClaimed && (daysBetween(day, formattedDate) == 1)) {
                    dayCount++;

                    // the streak starts over after the seventh day
                    Hawk.put("DAY_COUNT", dayCount == 8 ? 0 : dayCount);
                    Hawk.put("DAY", formattedDate);
                    Hawk.put(formattedDate, true);

                    if (rewardListener != null) {
                        rewardListener.onRewardClaimed(rewardsModel.getRewardCount());
                    }

                    // Only the seventh entry built in onViewCreated has a count of 0, so claiming
                    // it closes the sheet.
                    if (rewardsModel.getRewardCount() == 0) {
                        this.dismiss();
                    }
                } else {
                    refreshRewardState();
                }

                // A gap of two or more days resets the count and calls claimReward again; that
                // pass sees DAY_COUNT 0 and takes the first branch, so the recursion goes only one
                // level deep.
                if (daysBetween(day, formattedDate) > 1) {
                    Hawk.put("DAY_COUNT", 0);
                    claimReward(rewardsModel);
                } else {
                    refreshRewardState();
                }
            }

            // Re-reading storage switches the button to the come-back style once today's key is
            // set, and notifyDataSetChanged redraws the adapter's rows.
            refreshRewardState();
            rewardAdapter.notifyDataSetChanged();

        } else {
            this.dismiss();
        }
    }

    /**
     * Derives today's key, sets the button's tint, text and canClaimReward from whether that key
     * is marked, and resets a stale DAY_COUNT; it never marks a day as claimed.
     */
    public final void refreshRewardState() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfforsettime = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        try {
            if (Hawk.get("CURRENT_DATE_TIME") != null) {
                calendar.setTime(sdfforsettime.parse(Hawk.get("CURRENT_DATE_TIME")));
            } else {
                // With no stored date, formatting and reparsing the current GMT time drops the
                // time of day and leaves midnight GMT.
                sdfforsettime.setCalendar(calendar);
                calendar.setTime(sdfforsettime.parse(sdfforsettime.format(calendar.getTime())));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        sdf.setCalendar(calendar);
        String formattedDate = sdf.format(calendar.getTime());

        boolean isClaimed = Hawk.get(formattedDate, false);
        String day = Hawk.get("DAY", formattedDate);
        int dayCount = Hawk.get("DAY_COUNT", 0);

        if (isClaimed) {
            btnReward.setBackgroundTintList(ColorResolver.getColorStateList(getContext(), R.color.dark_three));
            btnReward.setText(getString(R.string.txt_come_back));
            canClaimReward = false;
        } else {
            btnReward.setBackgroundTintList(ColorResolver.getColorStateList(getContext(), R.color.azure));
            btnReward.setText(getString(R.string.txt_get_reward));
            canClaimReward = true;
        }

        long difference = daysBetween(day, formattedDate);

        // more than one day since the last claim breaks the streak
        if (difference > 1) {
            dayCount = 0;
            Hawk.put("DAY_COUNT", dayCount);
        }

        // A count of 7 means the week was finished on an earlier day; when today is still
        // unclaimed, the count restarts at 0 so the next claim opens a new week.
        if (dayCount == 7 && !isClaimed) {
            Hawk.put("DAY_COUNT", 0);
        }
    }

    /**
     * Inflates the layout and binds the fields and click handlers here, before onViewCreated uses
     * btnReward.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_daily_rewards_bottom_sheet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the adapter exists; it touches only btnReward and storage.
        refreshRewardState();

        // Seven entries: six coin entries worth 10 to 60, plus a surprise entry with a count of 0,
        // which claimReward treats as the end of the week.
        ArrayList<DailyRewardsModel> rewards = new ArrayList<>();
        rewards.add(new DailyRewardsModel(false, false, "10 " + getString(R.string.txt_coin), getString(R.string.txt_one_day), R.drawable.ic_coins, R.color.dark_three, 10));
        rewards.add(new DailyRewardsModel(false, false, "20 " + getString(R.string.txt_coin), getString(R.string.txt_two_day), R.drawable.ic_coins, R.color.dark_three, 20));
        rewards.add(new DailyRewardsModel(false, false, "30 " + getString(R.string.txt_coin), getString(R.string.txt_three_day), R.drawable.ic_coins, R.color.dark_three, 30));
        rewards.add(new DailyRewardsModel(false, false, "40 " + getString(R.string.txt_coin), getString(R.string.txt_four_day), R.drawable.ic_coins, R.color.dark_three, 40));
        rewards.add(new DailyRewardsModel(false, false, "50 " + getString(R.string.txt_coin), getString(R.string.txt_five_day), R.drawable.ic_coins, R.color.dark_three, 50));
        rewards.add(new DailyRewardsModel(false, false, "60 " + getString(R.string.txt_coin), getString(R.string.txt_six_day), R.drawable.ic_coins, R.color.dark_three, 60));
        rewards.add(new DailyRewardsModel(false, false, getString(R.string.txt_surprise_upper), getString(R.string.txt_seven_day), R.drawable.giftbox, R.color.dark_three, 0));

        // The adapter receives rewardListener as it is at this moment, so a listener assigned
        // later reaches claimReward but not the adapter.
        rewardAdapter = new DailyRewardsAdapter(getContext(), rewards, rewardListener);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.u1(FlexDirection.ROW);
        if (layoutManager.r != 2) {
            layoutManager.r = 2;
            layoutManager.G0();
        }
        layoutManager.t1(2);
        rcyDailyRewardsOne.setLayoutManager(layoutManager);
        rcyDailyRewardsOne.setAdapter(rewardAdapter);

    }

    /**
     * Parses both dd-MM-yyyy strings and integer-divides the millisecond gap by 86,400,000; dates
     * two days apart give 172,800,000 / 86,400,000 = 2, and the result is negative when endDate is
     * earlier.
     */
    public long daysBetween(String startDate, String endDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date sDate = null;
        Date eDate = null;

        try {
            sDate = sdf.parse(startDate);
            eDate = sdf.parse(endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long difference = eDate.getTime() - sDate.getTime();

        long days = difference / (24 * 60 * 60 * 1000);

        return days;

    }

    /**
     * Adds the fragment through a committed transaction; commit throws IllegalStateException once
     * the manager has saved its state, and the catch turns that into a silent return with no sheet
     * shown.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {
        }
    }

    /**
     * On API 27 and above, the window background becomes a LayerDrawable of the WindowStyler
     * drawable and a colorPrimaryDark shape inset from the top by metrics.heightPixels, so the
     * coloured layer covers only what lies below that height.
     */
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                GradientDrawable dimDrawable = WindowStyler.createBackground(window, metrics);
                GradientDrawable navigationBarDrawable = ShapeDrawableFactory.create(0);
                navigationBarDrawable.setColor(ColorResolver.getColor(getContext(), R.color.colorPrimaryDark));
                Drawable[] layers = {dimDrawable, navigationBarDrawable};
                Drawable windowBackground = new LayerDrawable(layers);
                ((LayerDrawable) windowBackground).setLayerInsetTop(1, metrics.heightPixels);
                window.setBackgroundDrawable(windowBackground);
            }
            // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; the
            // sheet container is found by the library's design_bottom_sheet id and handed to its
            // BottomSheetBehavior with STATE_EXPANDED.
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).D(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        return dialog;
    }

    /**
     * The dialog built by super.onCreateDialog takes this style.
     */
    @Override
    public int getTheme() {
        return R.style.MyBottomSheetDialogTheme;
    }
}
