/*
 * Shows a strip of daily reward cards. On each bind it finds today's date key, checks Hawk for a
 * flag stored under that key and reads the played-day count DAY_COUNT. From these it sets today
 * and done flags on the models, then styles the row from its own model. Cards before the count are
 * done, and the card at the count is today unless today's reward was already taken. The callback
 * passed to the constructor is not stored.
 */
package com.lanralix.reports.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.datepicker.f_2;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.model.DailyRewardsModel;

import compat.ColorResolver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import listener.DailyRewardsListener;

public class DailyRewardsAdapter extends RecyclerView.Adapter<DailyRewardsAdapter.DailyRewardsHolder> {

    public Context context;
    /**
     * Must hold at least DAY_COUNT + 1 items, up to seven, because the bind indexes entries 0 to
     * min(DAY_COUNT, 6) directly.
     */
    public List<DailyRewardsModel> rewards;

    public DailyRewardsAdapter(Context context, List<DailyRewardsModel> rewards, DailyRewardsListener callback) {
        this.context = context;
        this.rewards = rewards;
    }

    @Override
    public int getItemCount() {
        return rewards != null ? rewards.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull DailyRewardsAdapter.DailyRewardsHolder holder, int position) {
        // Reads the item at the holder's current adapter position; the flags below are set on
        // other items of the same list.
        final DailyRewardsModel reward = rewards.get(holder.getAdapterPosition());
        final TimeZone timeZone = TimeZone.getTimeZone("GMT");
        // Sets the process-wide default time zone to GMT, which affects every later date operation
        // in the app, not only this adapter.
        TimeZone.setDefault(timeZone);
        final Calendar calendar = Calendar.getInstance(timeZone);
        // Day-month-year with no time part, so a parse gives midnight of that day.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        try {
            Date millisecondsDate;
            if (Hawk.get("CURRENT_DATE_TIME") != null) {
                // A stored CURRENT_DATE_TIME overrides the device clock; it must be in dd-MM-yyyy
                // form, and if parsing fails the calendar keeps the current time.
                millisecondsDate = simpleDateFormat.parse(Hawk.get("CURRENT_DATE_TIME"));
            } else {
                simpleDateFormat.setCalendar(calendar);
                final String millisecondsDateString = simpleDateFormat.format(calendar.getTime());
                // Formatting then parsing drops the time of day, so 14:30 GMT becomes 00:00 GMT of
                // the same day.
                millisecondsDate = simpleDateFormat.parse(millisecondsDateString);
            }
            calendar.setTime(millisecondsDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        final SimpleDateFormat simpleDateFormatReward = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        simpleDateFormatReward.setCalendar(calendar);
        // dateString is the Hawk key for today's reward flag, in the same dd-MM-yyyy form.
        final String dateString = simpleDateFormatReward.format(calendar.getTime());

        // True only when a true value was stored under today's date key; a missing key gives
        // false.
        final boolean isDateHasCoin = Hawk.get(dateString, false);
        // A missing DAY_COUNT counts as zero, which still marks the first card as today.
        final int playCount = Hawk.get("DAY_COUNT", 0);
        // Days before the stored count are done; the following day is today unless today's reward was taken
        if (playCount >= 0) {
            // Flags are only ever set to true here, never cleared, so they build up on the models
            // across rebinds. Example: count 3 with no coin today marks cards 0 to 2 done and card
            // 3 today. With the coin already taken, only card 0 is marked today, and it also shows
            // done.
            rewards.get(0).setToday(true);
        }
        if (playCount >= 1) {
            rewards.get(0).setDoneCheck(true);
            if (!isDateHasCoin) {
                rewards.get(1).setToday(true);
            }
        }
        if (playCount >= 2) {
            rewards.get(1).setDoneCheck(true);
            if (!isDateHasCoin) {
                rewards.get(2).setToday(true);
            }
        }
        if (playCount >= 3) {
            rewards.get(2).setDoneCheck(true);
            if (!isDateHasCoin) {
                rewards.get(3).setToday(true);
            }
        }
        if (playCount >= 4) {
            rewards.get(3).setDoneCheck(true);
            if (!isDateHasCoin) {
                rewards.get(4).setToday(true);
            }
        }
        if (playCount >= 5) {
            rewards.get(4).setDoneCheck(true);
            if (!isDateHasCoin) {
                rewards.get(5).setToday(true);
            }
        }
        if (playCount >= 6) {
            rewards.get(5).setDoneCheck(true);
            if (!isDateHasCoin) {
                rewards.get(6).setToday(true);
            }
        }
        if (playCount >= 7) {
            // At seven or more, cards 5 and 6 are done and no card is marked today, so counts
            // above 7 act like 7.
            rewards.get(5).setDoneCheck(true);
            rewards.get(6).setDoneCheck(true);
        }

        holder.txtDay.setText(reward.getDayText());
        holder.txtReward.setText(reward.getRewardText());
        // A recycled holder may carry another row's state, so the check, background image and
        // bottom background are reset before styling.
        holder.imgCheck.setVisibility(View.GONE);
        holder.imgBg.setVisibility(View.GONE);
        // newDrawable builds a fresh copy of the layout's original background, so rows do not
        // share one drawable instance.
        holder.layoutBottom.setBackground(holder.bottomBackground != null ? holder.bottomBackground.newDrawable() : null);

        if (reward.isToday()) {
            holder.txtDay.setText(context.getString(R.string.txt_today));
            holder.imgCheck.setVisibility(View.GONE);
            // Marks the model, not just the view, for the card shown as today.
            rewards.get(holder.getAdapterPosition()).setReward(true);

            if (isDateHasCoin) {
                // Today's card shows the check mark once that day's reward has been taken.
                holder.imgCheck.setVisibility(View.VISIBLE);
            }
        }
        if (reward.isDoneCheck()) {
            // Runs after the today branch, so a card that is both today and done shows the done
            // text.
            holder.txtDay.setText(context.getString(R.string.txt_done));
            holder.imgCheck.setVisibility(View.VISIBLE);
        }
        if (reward.isToday() || reward.isDoneCheck()) {
            holder.imgBg.setVisibility(View.VISIBLE);
            holder.layoutBottom.setBackgroundColor(ColorResolver.getColor(context, R.color.vomit_green));
        }

        Glide.with(context)
                .load(reward.getRewardIcon())
                .into(holder.imgReward);

        // Today styling depends on the final text, so a card that is both today and done gets no
        // today badge; the blue colour replaces the green set above.
        if (holder.txtDay.getText().toString().equals(context.getString(R.string.txt_today))) {
            holder.imgToday.setVisibility(View.VISIBLE);
            holder.layoutBottom.setBackgroundColor(ColorResolver.getColor(context, R.color.dodger_blue));
        } else {
            holder.imgToday.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public DailyRewardsAdapter.DailyRewardsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = f_2.a(parent, R.layout.holder_daily_rewards_small, parent, false);
        DailyRewardsAdapter.DailyRewardsHolder holder = new DailyRewardsAdapter.DailyRewardsHolder(view);

        return holder;
    }

    public class DailyRewardsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.holder_daily_rewards_card)
        public CardView cardViewDailyReward;
        @BindView(R.id.holder_daily_rewards_img_check)
        public ImageView imgCheck;
        @BindView(R.id.holder_daily_rewards_img)
        public ImageView imgReward;
        @BindView(R.id.holder_daily_rewards_reward_text)
        public TextView txtReward;
        @BindView(R.id.holder_daily_rewards_bottom_text)
        public TextView txtDay;
        @BindView(R.id.holder_daily_rewards_bottom_layout)
        public LinearLayout layoutBottom;
        @BindView(R.id.holder_daily_rewards_img_bg)
        public ImageView imgBg;
        @BindView(R.id.holder_daily_rewards_img_today)
        public ImageView imgToday;
        /**
         * Captured once, before any bind changes the background, so it holds the layout's own
         * background; it is null when the layout has none.
         */
        public Drawable.ConstantState bottomBackground;

        public DailyRewardsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Drawable background = layoutBottom.getBackground();
            bottomBackground = background != null ? background.getConstantState() : null;
        }
    }
}
