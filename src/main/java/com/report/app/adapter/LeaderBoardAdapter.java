/*
 * Shows a leaderboard in a RecyclerView with two kinds of row: ranked user rows and plain text
 * rows. getItemViewType maps each model's type to a view-type code, and onCreateViewHolder
 * inflates the layout for that code. onBindViewHolder casts the holder back by the same code and
 * passes it the model. Both holders are inner classes so they can use the adapter's context to
 * load drawables. LeaderHolder.setData restyles a row completely on every bind, because
 * RecyclerView reuses holders across positions.
 */
package com.report.app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.report.app.model.LeaderBoardModel;
import com.lanralix.reports.R;

import java.util.List;

public final class LeaderBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor keeps the caller's list itself, and every call reads it directly.
     * getItemCount treats null as an empty list, and RecyclerView only redraws after a change if a
     * notify call follows.
     */
    public List<LeaderBoardModel> models;
    /**
     * Used by LeaderHolder to load drawables and to convert dp to pixels.
     */
    public Context context;

    public LeaderBoardAdapter(Context context, List<LeaderBoardModel> models) {
        this.context = context;
        this.models = models;
    }

    // View types: 10001 = leader row, 10002 = text row
    @Override
    public final int getItemViewType(int position) {
        // Only the LEADER type gets a leader row; every other type falls through to the text row.
        // getType() must not return null, because a switch on a null enum throws
        // NullPointerException.
        switch (models.get(position).getType()) {
            case LEADER:
                return 10001;
        }
        return 10002;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any code other than 10001 inflates the text layout, so an unexpected code still produces
        // a holder instead of an error.
        switch (i) {
            case 10001:
                // The parent is passed with attachToRoot false so the row gets layout params
                // suited to the RecyclerView without being added to it; RecyclerView attaches the
                // row itself.
                final View viewLeader = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_leader, viewGroup, false);
                return new LeaderHolder(viewLeader);
            case 10002:
            default:
                final View viewText = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_leader_text, viewGroup, false);
                return new TextHolder(viewText);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The view type is recomputed from the position, so each cast below matches the holder
        // that onCreateViewHolder built for the same code.
        switch (getItemViewType(i)) {
            case 10001: {
                final LeaderHolder leaderHolder = (LeaderHolder) viewHolder;
                final LeaderBoardModel leaderBoardModel = this.models.get(i);
                leaderHolder.setData(leaderBoardModel);
            }
            break;
            case 10002: {
                final TextHolder textHolder = (TextHolder) viewHolder;
                final LeaderBoardModel textModel = this.models.get(i);
                textHolder.setData(textModel);
            }
            break;
        }
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows, so the screen shows an empty list instead of crashing.
        if (this.models != null) {
            return this.models.size();
        } else {
            return 0;
        }
    }

    /**
     * A row with a single line of text, filled from the model's text-type string.
     */
    public class TextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_leader_text_view)
        public TextView txtView;

        public TextHolder(@NonNull final View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class. This must happen
            // before setData touches any field.
            ButterKnife.bind(this, itemView);
        }

        void setData(final LeaderBoardModel leaderBoardModel) {
            this.txtView.setText(leaderBoardModel.getTxtTextType());
        }
    }


    /**
     * One ranked user row. The rank, and whether the row belongs to the device user, decide its
     * count backgrounds, bottom margin, corner shape and whether the coin count is shown.
     */
    public class LeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_leader_lyt_bg)
        public ConstraintLayout lytBg;
        @BindView(R.id.holder_leader_txt_rank)
        public TextView txtRank;
        @BindView(R.id.holder_leader_txt_user_count)
        public TextView txtUserCount;
        @BindView(R.id.holder_leader_txt_total_coin_count)
        public TextView txtTotalCoinCount;
        @BindView(R.id.holder_leader_txt_username)
        public TextView txtUsername;
        @BindView(R.id.holder_leader_img_bg)
        public ImageView imgBg;
        @BindView(R.id.holder_leader_margin_lyt)
        public ConstraintLayout marginLayout;
        @BindView(R.id.holder_leader_radius)
        public ConstraintLayout radiusView;
        @BindView(R.id.holder_leader_lyt_user_count)
        public ConstraintLayout viewUserCount;
        @BindView(R.id.holder_leader_lyt_coin_count)
        public ConstraintLayout viewCoinCount;

        public LeaderHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setData(final LeaderBoardModel leaderBoardModel) {

            // The background is set in both branches so a recycled row that last showed the device
            // user does not keep the highlight.
            if (leaderBoardModel.isDeviceUser()) {
                this.imgBg.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_four));
            } else {
                this.imgBg.setBackground(null);
            }

            // Every branch sets the same five properties: both count backgrounds, the margin, coin
            // visibility, the image and the corner shape, so nothing carries over from a previous
            // bind. Ranks 0, 1 and 2 use light count backgrounds and show coins, and only rank 0
            // gets rounded top corners. Any other rank, negatives included, gets the dark style, a
            // 14dp bottom margin, hidden coins and rounded bottom corners.
            switch (leaderBoardModel.getRank()) {
                case 0:
                    applyMargin(context, this.marginLayout, 0);
                    this.viewUserCount.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_opacity));
                    this.viewCoinCount.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_opacity));
                    this.viewCoinCount.setVisibility(View.VISIBLE);
                    this.imgBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_one));
                    this.radiusView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_holder_leader_top_radius));
                    break;
                case 1:
                    this.viewUserCount.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_opacity));
                    this.viewCoinCount.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_opacity));
                    applyMargin(context, this.marginLayout, 0);
                    this.viewCoinCount.setVisibility(View.VISIBLE);
                    this.imgBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_two));
                    this.radiusView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_holder_leader_no_radius));
                    break;
                case 2:
                    this.viewUserCount.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_opacity));
                    this.viewCoinCount.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_opacity));
                    this.viewCoinCount.setVisibility(View.VISIBLE);
                    applyMargin(context, this.marginLayout, 0);
                    this.imgBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_three));
                    this.radiusView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_holder_leader_no_radius));
                    break;
                default:
                    this.viewUserCount.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_dark_opacity));
                    this.viewCoinCount.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_dark_opacity));
                    applyMargin(context, this.marginLayout, 14);
                    this.viewCoinCount.setVisibility(View.GONE);
                    this.imgBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_four));
                    this.radiusView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_holder_leader_bottom_radius));
                    break;
            }

            // This must come after the switch, because it overwrites the rank styling. That way
            // the device user's row always looks like a row ranked 3 or lower, even when its rank
            // is 0. Moving it above the switch would let the rank styling win.
            if (leaderBoardModel.isDeviceUser()) {
                this.viewUserCount.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_dark_opacity));
                this.viewCoinCount.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_dark_opacity));
                this.viewCoinCount.setVisibility(View.GONE);
                applyMargin(context, this.marginLayout, 14);
                this.imgBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_leader_board_four));
                this.radiusView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_holder_leader_bottom_radius));
            }

            // The texts are shown exactly as the model gives them; no formatting or numbering
            // happens here.
            this.txtRank.setText(leaderBoardModel.getTxtRank());
            this.txtUsername.setText(leaderBoardModel.getTxtUsername());
            this.txtUserCount.setText(leaderBoardModel.getTxtUserCount());
            this.txtTotalCoinCount.setText(leaderBoardModel.getTxtTotalUserCoinCount());
        }

        // Sets a 14dp top margin and the given bottom margin (in dp) on the view
        public final void applyMargin(Context context, View itemView, int bottomDp) {
            // applyDimension multiplies dp by the screen density, and the cast truncates the
            // result. For example, at density 2.75, 14dp gives 38.5 and becomes 38 px. Left and
            // right come out as 0 on any screen.
            int leftDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics());
            int topDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
            int rightDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, context.getResources().getDisplayMetrics());
            int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomDp, context.getResources().getDisplayMetrics());

            // Layout params that are null, or not MarginLayoutParams, make this call do nothing.
            // requestLayout is needed because changing the params object alone does not start a
            // new layout pass.
            if (itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                margins.setMargins(leftDp, topDp, rightDp, bottom);
                itemView.requestLayout();
            }
        }
    }
}
