/*
 * Draws a week of daily-reward tiles, each with a day label, reward text and icon, styled as done,
 * today or upcoming. Progress comes from Hawk storage: DAY_COUNT holds how many days were
 * collected, and a per-date flag holds whether the current reward was already taken. Every bind
 * recomputes the today and done flags across the shared model list, then styles only the bound
 * tile from its own model. The holder keeps the tile's original bottom background so upcoming
 * tiles can be reset after recycling.
 */
package com.report.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.report.app.model.DailyRewardsModel;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.util.List;
import java.util.TimeZone;

public final class DailyRewardsAdapter extends RecyclerView.Adapter
{
    public Context context;
    public List<DailyRewardsModel> rewards;

    public DailyRewardsAdapter(Context context, List rewards)
    {
        this.context = context;
        this.rewards = rewards;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_daily_rewards_small,parent,false);
        return new DailyRewardsHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        final DailyRewardsHolder viewHolder = (DailyRewardsHolder) holder;

        final DailyRewardsModel model = rewards.get(viewHolder.getAdapterPosition());

        // Sets the default time zone of the whole process to GMT, not only for this adapter, and
        // does so before the date string below is built.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));

        // Two lookups: the inner one reads the date saved under CURRENT_DATE_TIME, falling back to
        // today's date string, and the outer one reads the boolean stored under that date, false
        // if absent.
        boolean isClaimed = Hawk.get(Hawk.get("CURRENT_DATE_TIME", ProjectUtility.getTodayDateString()), false);

        // Flags are only ever set to true below, never cleared, so flags from earlier binds
        // persist. From count 6, index 6 is touched, so the list needs seven items. Example: count
        // 2 and not claimed leaves days one and two flagged both today and done, with done shown,
        // and day three today. If claimed, day three gets no flag, so no tile reads today.
        int count = Hawk.get("DAY_COUNT", 0);

        // Every day below the stored count is done; the following day is today unless already claimed
        if (count >= 0)
        {
            rewards.get(0).setToday(true);
        }
        if (count >= 1)
        {
            rewards.get(0).setDoneCheck(true);
            if(!isClaimed)
            {
                rewards.get(1).setToday(true);
            }
        }
        if (count >= 2)
        {
            rewards.get(1).setDoneCheck(true);
            if(!isClaimed)
            {
                rewards.get(2).setToday(true);
            }
        }
        if (count >= 3)
        {
            rewards.get(2).setDoneCheck(true);
            if(!isClaimed)
            {
                rewards.get(3).setToday(true);
            }
        }
        if (count >= 4)
        {
            rewards.get(3).setDoneCheck(true);
            if(!isClaimed)
            {
                rewards.get(4).setToday(true);
            }
        }
        if (count >= 5)
        {
            rewards.get(4).setDoneCheck(true);
            if(!isClaimed)
            {
                rewards.get(5).setToday(true);
            }
        }
        if (count >= 6)
        {
            rewards.get(5).setDoneCheck(true);
            if(!isClaimed)
            {
                rewards.get(6).setToday(true);
            }
        }
        if (count >= 7)
        {
            // From count 7 on, all seven days are done and no tile is left showing today.
            rewards.get(5).setDoneCheck(true);
            rewards.get(6).setDoneCheck(true);
        }

        // Defaults come first; the today and done branches below may overwrite txtDay, and done
        // runs last, so it wins when both flags are set.
        viewHolder.txtDay.setText(model.getDayText());
        viewHolder.txtReward.setText(model.getRewardText());

        if(model.isToday())
        {
            viewHolder.txtDay.setText(context.getString(R.string.txt_today));
            viewHolder.imgCheck.setVisibility(View.GONE);
            // Marks the list element at this position as the reward day; it is the same object as
            // model, read at the same position.
            rewards.get(viewHolder.getAdapterPosition()).setReward(true);
            // Once today's reward is taken, the check icon shows again while the label still reads
            // today.
            if (isClaimed)
            {
                viewHolder.imgCheck.setVisibility(View.VISIBLE);
            }
        }

        if(model.isDoneCheck())
        {
            viewHolder.txtDay.setText(context.getString(R.string.txt_done));
            viewHolder.imgCheck.setVisibility(View.VISIBLE);
        }

        if(model.isToday() || model.isDoneCheck())
        {
            viewHolder.imgBg.setVisibility(View.VISIBLE);
            viewHolder.layoutBottom.setBackgroundColor(ContextCompat.getColor(context,R.color.vomit_green));
        }
        else
        {
            viewHolder.imgBg.setVisibility(View.GONE);
            viewHolder.imgCheck.setVisibility(View.GONE);
            // Restores a fresh copy of the layout's original background, since a recycled tile may
            // still carry the green or blue colour from an earlier bind.
            viewHolder.layoutBottom.setBackground(viewHolder.bottomBackground != null ? viewHolder.bottomBackground.newDrawable() : null);
        }

        // Loads the icon on every bind, replacing whatever image a recycled tile last showed.
        Glide.with(context)
                .load(model.getRewardIcon())
                .into(viewHolder.imgReward);

        // Decided by the final label text, so a tile that is both today and done keeps the done
        // styling without the today marker or blue bar.
        if(viewHolder.txtDay.getText().toString().equals(context.getString(R.string.txt_today)))
        {
            viewHolder.imgToday.setVisibility(View.VISIBLE);
            viewHolder.layoutBottom.setBackgroundColor(ContextCompat.getColor(context,R.color.dodger_blue));
        }
        else
        {
            viewHolder.imgToday.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount()
    {
        return rewards != null ? rewards.size() : 0;
    }

    public class DailyRewardsHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.holder_daily_rewards_card) public CardView cardViewDailyReward;
        @BindView(R.id.holder_daily_rewards_img_check) public ImageView imgCheck;
        @BindView(R.id.holder_daily_rewards_img) public ImageView imgReward;
        @BindView(R.id.holder_daily_rewards_reward_text) public TextView txtReward;
        @BindView(R.id.holder_daily_rewards_bottom_text) public TextView txtDay;
        @BindView(R.id.holder_daily_rewards_bottom_layout) public LinearLayout layoutBottom;
        @BindView(R.id.holder_daily_rewards_img_bg) public ImageView imgBg;
        @BindView(R.id.holder_daily_rewards_img_today) public ImageView imgToday;
        /**
         * Captured in the constructor before any bind recolours layoutBottom; null when the layout
         * has no background or its drawable gives no constant state.
         */
        private final Drawable.ConstantState bottomBackground;

        public DailyRewardsHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Drawable background = layoutBottom.getBackground();
            bottomBackground = background != null ? background.getConstantState() : null;
        }
    }
}
