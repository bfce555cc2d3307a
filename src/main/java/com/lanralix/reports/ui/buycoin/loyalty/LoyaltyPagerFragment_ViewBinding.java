/*
 * Connects a LoyaltyPagerFragment to its inflated layout. The constructor looks up each view by
 * its resource id and assigns it to the fragment's matching public field. It also routes clicks on
 * the card view to the fragment's onClickCard. ButterKnife.bind in the fragment creates this
 * class, so every field is set once the constructor returns. If any required id is missing from
 * the layout, or has the wrong view type, the constructor throws and no later field is assigned.
 */
package com.lanralix.reports.ui.buycoin.loyalty;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

/**
 * Implements Unbinder, the type that ButterKnife.bind returns.
 */
public class LoyaltyPagerFragment_ViewBinding implements Unbinder {

    /**
     * Keeps the card view whose click listener was set in the constructor.
     */
    public View cardView;

    /**
     * Each assignment uses findRequiredView, which throws when the id is absent. The field name
     * passed with it appears in the error message. castView then checks that the found view is of
     * the field's declared class.
     */
    public LoyaltyPagerFragment_ViewBinding(final LoyaltyPagerFragment target, View source) {
        target.imgBg = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_bg, "field 'imgBg'"), R.id.card_loyalty_bg, "field 'imgBg'", ImageView.class);
        target.imgAvatar = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_avatar, "field 'imgAvatar'"), R.id.card_loyalty_avatar, "field 'imgAvatar'", ImageView.class);
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_title, "field 'txtTitle'"), R.id.card_loyalty_title, "field 'txtTitle'", TextView.class);
        target.txtUsername = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_username, "field 'txtUsername'"), R.id.card_loyalty_username, "field 'txtUsername'", TextView.class);
        target.imgLevel = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_img_level, "field 'imgLevel'"), R.id.card_loyalty_img_level, "field 'imgLevel'", ImageView.class);
        // viewProgressLayout is a plain View field, so the found view needs no cast.
        target.viewProgressLayout = Utils.findRequiredView(source, R.id.card_loyalty_progress_layout, "field 'viewProgressLayout'");
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_progress, "field 'progressBar'"), R.id.card_loyalty_progress, "field 'progressBar'", SeekBar.class);
        target.imgQuestion = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'imgQuestion'"), R.id.image, "field 'imgQuestion'", ImageView.class);
        target.txtLevelCoin = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_txt_coin, "field 'txtLevelCoin'"), R.id.card_loyalty_txt_coin, "field 'txtLevelCoin'", TextView.class);
        target.txtAdvantages = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_txt_advantages, "field 'txtAdvantages'"), R.id.card_loyalty_txt_advantages, "field 'txtAdvantages'", TextView.class);
        target.imgAdvantageOne = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_advantage_one_img, "field 'imgAdvantageOne'"), R.id.card_loyalty_advantage_one_img, "field 'imgAdvantageOne'", ImageView.class);
        target.imgAdvantageTwo = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_advantage_two_img, "field 'imgAdvantageTwo'"), R.id.card_loyalty_advantage_two_img, "field 'imgAdvantageTwo'", ImageView.class);
        target.imgAdvantageThree = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_advantage_three_img, "field 'imgAdvantageThree'"), R.id.card_loyalty_advantage_three_img, "field 'imgAdvantageThree'", ImageView.class);
        target.imgAdvantageFour = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_advantage_four_img, "field 'imgAdvantageFour'"), R.id.card_loyalty_advantage_four_img, "field 'imgAdvantageFour'", ImageView.class);
        target.txtAdvantageOne = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_advantage_one_txt, "field 'txtAdvantageOne'"), R.id.card_loyalty_advantage_one_txt, "field 'txtAdvantageOne'", TextView.class);
        target.txtAdvantageTwo = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_advantage_two_txt, "field 'txtAdvantageTwo'"), R.id.card_loyalty_advantage_two_txt, "field 'txtAdvantageTwo'", TextView.class);
        target.txtAdvantageThree = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_advantage_three_txt, "field 'txtAdvantageThree'"), R.id.card_loyalty_advantage_three_txt, "field 'txtAdvantageThree'", TextView.class);
        target.txtAdvantageFour = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_advantage_four_txt, "field 'txtAdvantageFour'"), R.id.card_loyalty_advantage_four_txt, "field 'txtAdvantageFour'", TextView.class);
        target.advantageFourLayout = Utils.findRequiredView(source, R.id.card_loyalty_advantage_four_layout, "field 'advantageFourLayout'");
        target.advantageThreeLayout = Utils.findRequiredView(source, R.id.card_loyalty_advantage_three_layout, "field 'advantageThreeLayout'");
        target.text = Utils.castView(Utils.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'", TextView.class);
        target.imgCoin = Utils.castView(Utils.findRequiredView(source, R.id.card_loyalty_img_coin, "field 'imgCoin'"), R.id.card_loyalty_img_coin, "field 'imgCoin'", ImageView.class);
        View view;
        // The message names the method to bind rather than a field. It is used only in the error
        // raised when the card view is missing.
        view = Utils.findRequiredView(source, R.id.fragment_loyalty_card_view, "method 'onClickCard'");
        cardView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
        // being handled. This prevents rapid taps from opening several dialogs through
        // onClickCard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickCard();
            }
        });
    }

    /**
     * Required by Unbinder. This implementation neither clears the target's fields nor removes the
     * card's click listener.
     */
    @Override
    public void unbind() {
    }

}
