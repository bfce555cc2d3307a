/*
 * Renders one loyalty level card from the LoyaltyModel stored in model. It fills the title,
 * background, level image and advantages, and for the active level also the user's avatar, name
 * and an animated progress bar. The user's coin total, level, photo and username are read from
 * Hawk each time they are needed, not cached in fields. onViewCreated builds the card and starts
 * animateProgress; updateDoneState runs at the end of setup and again when each animation ends.
 * Tapping the card runs onClickCard, which shows either progress details or a last-level message.
 */
package com.lanralix.reports.ui.buycoin.loyalty;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.model.LoyaltyModel;

import compat.ColorResolver;

import dialog.DialogUtils;

import java.util.List;

import base.BaseFragment;

import util.AppUtils;

public class LoyaltyPagerFragment extends BaseFragment {


    @BindView(R.id.card_loyalty_bg)
    public ImageView imgBg;

    @BindView(R.id.card_loyalty_avatar)
    public ImageView imgAvatar;

    @BindView(R.id.card_loyalty_title)
    public TextView txtTitle;

    @BindView(R.id.card_loyalty_username)
    public TextView txtUsername;

    @BindView(R.id.card_loyalty_img_level)
    public ImageView imgLevel;

    @BindView(R.id.card_loyalty_progress_layout)
    public View viewProgressLayout;

    @BindView(R.id.card_loyalty_progress)
    public SeekBar progressBar;

    @BindView(R.id.image)
    public ImageView imgQuestion;

    @BindView(R.id.card_loyalty_txt_coin)
    public TextView txtLevelCoin;

    @BindView(R.id.card_loyalty_txt_advantages)
    public TextView txtAdvantages;

    @BindView(R.id.card_loyalty_advantage_one_img)
    public ImageView imgAdvantageOne;

    @BindView(R.id.card_loyalty_advantage_two_img)
    public ImageView imgAdvantageTwo;

    @BindView(R.id.card_loyalty_advantage_three_img)
    public ImageView imgAdvantageThree;

    @BindView(R.id.card_loyalty_advantage_four_img)
    public ImageView imgAdvantageFour;

    @BindView(R.id.card_loyalty_advantage_one_txt)
    public TextView txtAdvantageOne;

    @BindView(R.id.card_loyalty_advantage_two_txt)
    public TextView txtAdvantageTwo;

    @BindView(R.id.card_loyalty_advantage_three_txt)
    public TextView txtAdvantageThree;

    @BindView(R.id.card_loyalty_advantage_four_txt)
    public TextView txtAdvantageFour;

    @BindView(R.id.card_loyalty_advantage_four_layout)
    public View advantageFourLayout;

    @BindView(R.id.card_loyalty_advantage_three_layout)
    public View advantageThreeLayout;

    @BindView(R.id.text)
    public TextView text;

    @BindView(R.id.card_loyalty_img_coin)
    public ImageView imgCoin;

    /**
     * Must be assigned before the view is created: onViewCreated renders nothing when it is null,
     * and asks the host to reset and refresh when it or its title is null.
     */
    public LoyaltyModel model;

    public int totalBuyCoin = 0;

    /**
     * Start value of the next progress animation; animateProgress updates it so each animation
     * continues from the previous target.
     */
    public int lastProgress = 0;

    @OnClick(R.id.fragment_loyalty_card_view)
    public void onClickCard(){

        if (model != null) {

            // The list is built from the stored coin total and indexed by the stored level. The
            // level must therefore be a valid index, or get throws.
            List<LoyaltyModel> loyaltyModels = AppUtils.getLoyaltyModels(activity, Hawk.get("USER_TOTAL_BUY_COIN", 0));
            int level = Hawk.get("USER_LEVEL", 0);

            LoyaltyModel userLoyaltyModel = loyaltyModels.get(level);

            // Level 3 is handled separately: it shows a message dialog instead of progress
            // numbers. With a null entry at a lower level, nothing is shown.
            if (userLoyaltyModel != null && Hawk.get("USER_LEVEL", 0) != 3){

                // Both numbers are relative to the previous level's limit. Example: total 1500,
                // previous limit 1000, limit 3000 gives 500 of 2000.
                String currentLevel = getString(R.string.txt_progress_bar_detail, Hawk.get("USER_TOTAL_BUY_COIN", 0) - userLoyaltyModel.getPrevLevelLimit(), userLoyaltyModel.getLoyaltyLimit() - userLoyaltyModel.getPrevLevelLimit());

                DialogUtils.showInfoDialog(activity, getString(R.string.txt_progress_bar), currentLevel, getString(R.string.txt_understood));

            } else if (Hawk.get("USER_LEVEL", 0) == 3) {

                DialogUtils.showMessageDialog(activity, getString(R.string.txt_awesome), getString(R.string.txt_last_level_finish));
            }
        }
    }

    public LoyaltyPagerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_loyalty_pager, container, false);

        // Binding fills every @BindView field through the generated
        // LoyaltyPagerFragment_ViewBinding. Every field below is null until this runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        totalBuyCoin = Hawk.get("USER_TOTAL_BUY_COIN", 0);

        // Both advantage strings, the advantages title and the title must be present, or the whole
        // card is left unfilled.
        if (model != null && model.getAdvantagesTitle() != null && model.getTitle() != null && model.getFourAdvantagesString() != null && model.getThreeAdvantagesString() != null) {

            imgBg.setBackground(ColorResolver.DrawableLoader.getDrawable(activity, model.getBgDrawable()));

            Glide
                    .with(activity)
                    .load(Hawk.get("USER_ACCOUNT_PHOTO", ""))
                    .placeholder(R.drawable.profile_empty)
                    .error(R.drawable.profile_empty)
                    .into(imgAvatar);

            txtTitle.setText(model.getTitle());

            if (model.isActive()) {
                viewProgressLayout.setVisibility(View.VISIBLE);
                // The bar covers only this level's span, not the full coin total. Example: limits
                // 1000 and 3000 give a max of 2000.
                progressBar.setMax(model.getLoyaltyLimit() -model.getPrevLevelLimit());
                progressBar.setProgress(0);
            } else
                viewProgressLayout.setVisibility(View.INVISIBLE);

            txtUsername.setText(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));

            imgLevel.setBackground(ColorResolver.DrawableLoader.getDrawable(activity, model.getLoyaltyLevelImg()));

            progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            if (model.isActive()) {

                viewProgressLayout.setVisibility(View.VISIBLE);

                progressBar.setMax(model.getLoyaltyLimit() -model.getPrevLevelLimit());

                // Animates from lastProgress to the coins gained within this level. With a total
                // of 1500 and a previous limit of 1000, it runs to 500. A value above max is
                // clamped by the SeekBar.
                animateProgress(Hawk.get("USER_TOTAL_BUY_COIN", 0) - model.getPrevLevelLimit());

            } else
                viewProgressLayout.setVisibility(View.INVISIBLE);

            // With no coins bought, two animations run, 0 to 1 and then 1 to 0. The progress is
            // then forced to 0 directly, which leaves lastProgress at 0.
            if (Hawk.get("USER_TOTAL_BUY_COIN", 0) == 0){
                animateProgress(1);
                animateProgress(0);
                progressBar.setProgress(0);
            }

            // Shows the coin span of this level, the same value used as the bar's max.
            txtLevelCoin.setText(String.valueOf(model.getLoyaltyLimit() - model.getPrevLevelLimit()));

            txtAdvantages.setText(model.getAdvantagesTitle());

            imgAdvantageOne.setBackground(ColorResolver.DrawableLoader.getDrawable(activity, model.getOneAdvantagesImg()));

            imgAdvantageTwo.setBackground(ColorResolver.DrawableLoader.getDrawable(activity, model.getTwoAdvantagesImg()));

            // An image id of 0 means the advantage is absent. INVISIBLE hides its layout but keeps
            // its space in the card.
            if (model.getThreeAdvantagesImg() != 0) {
                imgAdvantageThree.setBackground(ColorResolver.DrawableLoader.getDrawable(activity, model.getThreeAdvantagesImg()));
            } else {
                advantageThreeLayout.setVisibility(View.INVISIBLE);
            }

            if (model.getFourAdvantagesImg() != 0) {
                imgAdvantageFour.setBackground(ColorResolver.DrawableLoader.getDrawable(activity, model.getFourAdvantagesImg()));
            } else {
                advantageFourLayout.setVisibility(View.INVISIBLE);
            }

            txtAdvantageOne.setText(model.getOneAdvantagesString());
            txtAdvantageTwo.setText(model.getTwoAdvantagesString());
            txtAdvantageThree.setText(model.getThreeAdvantagesString());
            txtAdvantageFour.setText(model.getFourAdvantagesString());

            // Only the active level's card shows the avatar and username. GONE removes them from
            // the layout.
            if (!model.isActive()){
                imgAvatar.setVisibility(View.GONE);
                txtUsername.setVisibility(View.GONE);
            }
            else{
                imgAvatar.setVisibility(View.VISIBLE);
                txtUsername.setVisibility(View.VISIBLE);
            }

            // Touching the bar shows the progress layout and hides the question image, coin text
            // and coin icon.
            progressBar.setOnTouchListener((v, event) -> {
                viewProgressLayout.setVisibility(View.VISIBLE);
                imgQuestion.setVisibility(View.GONE);
                txtLevelCoin.setVisibility(View.GONE);
                imgCoin.setVisibility(View.GONE);
                // Returning false lets the SeekBar still handle the touch itself.
                return false;
            });

            updateDoneState();
        }

        // Runs even when the card was filled, so a model with a null title always triggers the
        // host reset and refresh.
        if (model == null || model.getTitle() == null){
            host.reset();
            host.refresh();
        }
    }

    public final void animateProgress(int newProgress) {
        // Animates the SeekBar's "progress" property from lastProgress to newProgress over 1000
        // ms, slowing down toward the end.
        ObjectAnimator animation = ObjectAnimator.ofInt (progressBar, "progress", lastProgress, newProgress);
        animation.setDuration(1000);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();

        if (progressBar != null) {
            progressBar.clearAnimation();
        }

        // Updated right away, not when the animation ends, so a second call made at once starts
        // from this target.
        lastProgress = newProgress;

        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When the animation ends, the question image is shown again and the finished
                // state is re-checked, which may hide it again.
                imgQuestion.setVisibility(View.VISIBLE);
                updateDoneState();

            }

            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                imgQuestion.setVisibility(View.GONE);
            }
        });
    }

    public void updateDoneState() {
        // The finished look needs the stored level to be 3 and the coin total to be at least
        // 99999. It replaces the text with the done string and hides the question image, coin
        // count and coin icon.
        if (Hawk.get("USER_LEVEL", 0) == 3 && Hawk.get("USER_TOTAL_BUY_COIN", 0) >= 99999){
            text.setText(getString(R.string.txt_done));
            imgQuestion.setVisibility(View.GONE);
            txtLevelCoin.setVisibility(View.INVISIBLE);
            imgCoin.setVisibility(View.INVISIBLE);
        }
    }

    public int dpToPx(float dp, Context context){
        float density = context.getResources().getDisplayMetrics().densityDpi;
        // Converts dp to px by scaling with densityDpi over the 160 baseline. Example: 10 dp at
        // 480 dpi gives 10 × 3 = 30 px. The cast truncates any fraction.
        float px = dp * (density / 160);
        return (int) px;
    }

}
