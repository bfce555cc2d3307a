/*
 * Binds one loyalty tier card per LoyaltyModel. Each bind reads the user's total bought coins,
 * photo, username and level from Hawk storage, not from the models. onBindViewHolder fills a card
 * with its background, title, level image, coin span and up to four advantages. Only the active
 * model's card also gets the avatar, the username and a filled progress bar. Every card's tap goes
 * to onClickCard. LoyaltyHolder resolves all views once per inflated card, so binding only sets
 * values.
 */
package com.report.app.ui.buycoin.loyalty;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.report.app.model.LoyaltyModel;
import com.report.app.utility.AlertDialogUtility;
import com.lanralix.reports.R;

import java.util.List;

/**
 * The loyalty pager of the buy-coins page: one card per tier (LoyaltyConstUtility.getList), drawn
 * in the loyalty card layout. The active tier shows the user and the coins bought within the tier;
 * a tap on a card tells the progress, or at the last tier that it is reached.
 */
public class LoyaltyAdapter extends RecyclerView.Adapter<LoyaltyAdapter.LoyaltyHolder> {
    /**
     * Context for drawables, Glide loads, strings and dialogs.
     */
    public Activity activity;
    /**
     * onClickCard treats the entry at the index equal to the stored level as the user's tier.
     */
    public List<LoyaltyModel> models;

    public LoyaltyAdapter(Activity activity, List<LoyaltyModel> models) {
        this.activity = activity;
        this.models = models;
    }

    @NonNull
    @Override
    public LoyaltyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new LoyaltyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_loyalty_pager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LoyaltyHolder holder, int position) {
        LoyaltyModel model = models.get(position);
        // Defaults to 0 when nothing is stored, so progress is then counted from zero coins.
        int totalBuyCoin = Hawk.get("USER_TOTAL_BUY_COIN", 0);
        holder.imgBg.setBackground(ContextCompat.getDrawable(activity, model.getBgDrawable()));
        // A missing or failing photo shows the empty-profile drawable.
        Glide.with(activity).load(Hawk.get("USER_ACCOUNT_PHOTO", "")).placeholder(R.drawable.profile_empty)
                .error(R.drawable.profile_empty).into(holder.imgAvatar);
        holder.txtTitle.setText(model.getTitle());
        holder.txtUsername.setText(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        holder.imgLevel.setBackground(ContextCompat.getDrawable(activity, model.getLoyaltyLevelImg()));
        // The bar covers only this tier: coins bought past the previous tier's limit.
        holder.progressBar.setMax(model.getLoyaltyLimit() - model.getPrevLevelLimit());
        // Example: previous limit 500, limit 2000 and 1200 coins bought give max 1500 and progress
        // 700; inactive cards show 0 whatever the total.
        holder.progressBar.setProgress(model.isActive() ? totalBuyCoin - model.getPrevLevelLimit() : 0);
        // INVISIBLE keeps the progress area's space reserved, while the avatar and username use
        // GONE and give theirs up.
        holder.viewProgressLayout.setVisibility(model.isActive() ? View.VISIBLE : View.INVISIBLE);
        holder.imgAvatar.setVisibility(model.isActive() ? View.VISIBLE : View.GONE);
        holder.txtUsername.setVisibility(model.isActive() ? View.VISIBLE : View.GONE);
        // The coin figure is the tier's own span, the same number as the bar's max.
        holder.txtLevelCoin.setText(String.valueOf(model.getLoyaltyLimit() - model.getPrevLevelLimit()));
        holder.txtAdvantages.setText(model.getAdvantagesTitle());
        holder.imgAdvantageOne.setBackground(ContextCompat.getDrawable(activity, model.getOneAdvantagesImg()));
        holder.imgAdvantageTwo.setBackground(ContextCompat.getDrawable(activity, model.getTwoAdvantagesImg()));
        // A resource id of 0 means there is no such advantage; INVISIBLE keeps the rows in place.
        if (model.getThreeAdvantagesImg() != 0) {
            holder.imgAdvantageThree.setBackground(ContextCompat.getDrawable(activity, model.getThreeAdvantagesImg()));
        }
        holder.advantageThreeLayout.setVisibility(model.getThreeAdvantagesImg() != 0 ? View.VISIBLE : View.INVISIBLE);
        if (model.getFourAdvantagesImg() != 0) {
            holder.imgAdvantageFour.setBackground(ContextCompat.getDrawable(activity, model.getFourAdvantagesImg()));
        }
        holder.advantageFourLayout.setVisibility(model.getFourAdvantagesImg() != 0 ? View.VISIBLE : View.INVISIBLE);
        holder.txtAdvantageOne.setText(model.getOneAdvantagesString());
        holder.txtAdvantageTwo.setText(model.getTwoAdvantagesString());
        holder.txtAdvantageThree.setText(model.getThreeAdvantagesString());
        holder.txtAdvantageFour.setText(model.getFourAdvantagesString());
        // This branch applies only when the stored level is 3 and the total is at least 99999. It
        // then changes every card, not just the active one: the done text replaces the label, and
        // the question icon, coin count and coin image are hidden.
        if (Hawk.get("USER_LEVEL", 0) == 3 && totalBuyCoin >= 99999) {
            holder.text.setText(activity.getString(R.string.txt_done));
            holder.imgQuestion.setVisibility(View.GONE);
            holder.txtLevelCoin.setVisibility(View.INVISIBLE);
            holder.imgCoin.setVisibility(View.INVISIBLE);
        }
        // The lambda ignores the position, so every card runs the same onClickCard.
        holder.itemView.findViewById(R.id.fragment_loyalty_card_view).setOnClickListener(v -> onClickCard());
    }

    /** Progress within the user's own tier (not the card's), or at the last tier that it is reached. */
    public void onClickCard() {
        int level = Hawk.get("USER_LEVEL", 0);
        if (level != 3) {
            LoyaltyModel userLoyaltyModel = models.get(level);
            // The numbers match the bar in onBindViewHolder: coins past the tier's lower limit
            // over the tier span. For example, 1200 coins in a 500 to 2000 tier reads 700 of 1500.
            AlertDialogUtility.show(activity, activity.getString(R.string.txt_progress_bar),
                    activity.getString(R.string.txt_progress_bar_detail, Hawk.get("USER_TOTAL_BUY_COIN", 0) - userLoyaltyModel.getPrevLevelLimit(),
                            userLoyaltyModel.getLoyaltyLimit() - userLoyaltyModel.getPrevLevelLimit()));
        } else {
            AlertDialogUtility.show(activity, activity.getString(R.string.txt_awesome), activity.getString(R.string.txt_last_level_finish));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of throwing.
        return models != null ? models.size() : 0;
    }

    /** The views of the loyalty card layout, by the ids its page binding used. */
    public static class LoyaltyHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are final and set once when the card is inflated, so a recycled holder is
         * rebound without any view lookups.
         */
        public final ImageView imgBg, imgAvatar, imgLevel, imgQuestion, imgCoin;
        public final ImageView imgAdvantageOne, imgAdvantageTwo, imgAdvantageThree, imgAdvantageFour;
        public final TextView txtTitle, txtUsername, txtLevelCoin, txtAdvantages, text;
        public final TextView txtAdvantageOne, txtAdvantageTwo, txtAdvantageThree, txtAdvantageFour;
        public final View viewProgressLayout, advantageThreeLayout, advantageFourLayout;
        public final SeekBar progressBar;

        public LoyaltyHolder(@NonNull View v) {
            super(v);
            imgBg = v.findViewById(R.id.card_loyalty_bg);
            imgAvatar = v.findViewById(R.id.card_loyalty_avatar);
            txtTitle = v.findViewById(R.id.card_loyalty_title);
            txtUsername = v.findViewById(R.id.card_loyalty_username);
            imgLevel = v.findViewById(R.id.card_loyalty_img_level);
            viewProgressLayout = v.findViewById(R.id.card_loyalty_progress_layout);
            progressBar = v.findViewById(R.id.card_loyalty_progress);
            imgQuestion = v.findViewById(R.id.image);
            txtLevelCoin = v.findViewById(R.id.card_loyalty_txt_coin);
            txtAdvantages = v.findViewById(R.id.card_loyalty_txt_advantages);
            imgAdvantageOne = v.findViewById(R.id.card_loyalty_advantage_one_img);
            imgAdvantageTwo = v.findViewById(R.id.card_loyalty_advantage_two_img);
            imgAdvantageThree = v.findViewById(R.id.card_loyalty_advantage_three_img);
            imgAdvantageFour = v.findViewById(R.id.card_loyalty_advantage_four_img);
            txtAdvantageOne = v.findViewById(R.id.card_loyalty_advantage_one_txt);
            txtAdvantageTwo = v.findViewById(R.id.card_loyalty_advantage_two_txt);
            txtAdvantageThree = v.findViewById(R.id.card_loyalty_advantage_three_txt);
            txtAdvantageFour = v.findViewById(R.id.card_loyalty_advantage_four_txt);
            advantageThreeLayout = v.findViewById(R.id.card_loyalty_advantage_three_layout);
            advantageFourLayout = v.findViewById(R.id.card_loyalty_advantage_four_layout);
            text = v.findViewById(R.id.text);
            imgCoin = v.findViewById(R.id.card_loyalty_img_coin);
        }
    }
}
