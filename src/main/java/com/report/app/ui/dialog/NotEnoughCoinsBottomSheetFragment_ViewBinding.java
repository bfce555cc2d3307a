/*
 * Connects the coin sheet's fields to views in an inflated layout and wires its card tap. Each
 * lookup goes through findRequiredView, which throws if the id is absent, and typed fields are
 * cast to their class. The card view is kept here as well, so unbind can detach its listener.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class NotEnoughCoinsBottomSheetFragment_ViewBinding implements Unbinder {

    @UiThread
    public NotEnoughCoinsBottomSheetFragment_ViewBinding(NotEnoughCoinsBottomSheetFragment target, View source) {
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.txtPriceLine = Utils.castView(Utils.findRequiredView(source, R.id.fragment_not_enough_coins_card_layout_txt_line, "field 'txtPriceLine'"), R.id.fragment_not_enough_coins_card_layout_txt_line, "field 'txtPriceLine'", TextView.class);
        target.txtPrice = Utils.castView(Utils.findRequiredView(source, R.id.fragment_not_enough_coins_card_layout_txt_how_coin, "field 'txtPrice'"), R.id.fragment_not_enough_coins_card_layout_txt_how_coin, "field 'txtPrice'", TextView.class);
        target.txtDiscount = Utils.castView(Utils.findRequiredView(source, R.id.fragment_not_enough_coins_card_layout_discount_txt, "field 'txtDiscount'"), R.id.fragment_not_enough_coins_card_layout_discount_txt, "field 'txtDiscount'", TextView.class);
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.fragment_not_enough_txt_title, "field 'txtTitle'"), R.id.fragment_not_enough_txt_title, "field 'txtTitle'", TextView.class);
        target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.fragment_not_enough_txt_detail, "field 'txtDetail'"), R.id.fragment_not_enough_txt_detail, "field 'txtDetail'", TextView.class);
        target.txtCardTitle = Utils.castView(Utils.findRequiredView(source, R.id.fragment_not_enough_coins_card_layout_txt, "field 'txtCardTitle'"), R.id.fragment_not_enough_coins_card_layout_txt, "field 'txtCardTitle'", TextView.class);
        target.txtCardDetail = Utils.castView(Utils.findRequiredView(source, R.id.fragment_not_enough_coins_card_layout_txt_coins, "field 'txtCardDetail'"), R.id.fragment_not_enough_coins_card_layout_txt_coins, "field 'txtCardDetail'", TextView.class);
        target.imgLogo = Utils.castView(Utils.findRequiredView(source, R.id.fragment_not_enough_coins_card_layout_img, "field 'imgLogo'"), R.id.fragment_not_enough_coins_card_layout_img, "field 'imgLogo'", ImageView.class);
        // The description names both the field and the click method for the error raised when the
        // view is missing.
        View view = Utils.findRequiredView(source, R.id.fragment_not_enough_bg_card, "field 'btnCard' and method 'onClickCard'");
        target.btnCard = view;
        cardButton = view;
        // Taps are debounced by the listener and end in onClickCard on the target.
        view.setOnClickListener(new NotEnoughCardClickListener(target));
        target.viewLine = Utils.findRequiredView(source, R.id.fragment_not_enough_coins_card_layout_layout_discount, "field 'viewLine'");
        target.viewDiscount = Utils.findRequiredView(source, R.id.fragment_not_enough_coins_card_layout_off_layout, "field 'viewDiscount'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only the card's listener is cleared; the target's view fields keep their references.
        cardButton.setOnClickListener(null);
        cardButton = null;
    }

    /**
     * Holds the card only so unbind can detach its listener.
     */
    public View cardButton;
}
