/*
 * Binds a packs holder's views on the UI thread. Each field is looked up by resource id in the
 * inflated cell, checked against its expected widget type and assigned straight into the holder's
 * public fields. The click view gets a debouncing listener that calls back into the holder, so the
 * selection logic lives in the holder, not here. ButterKnife.bind finds this class by the holder's
 * binary name plus _ViewBinding, so the two names must stay in step.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.lanralix.reports.R;
import butterknife.internal.Utils;

public class LimitedOfferPacksAdapter$LimitedOfferPacksHolder_ViewBinding implements Unbinder {
    /**
     * Keeps the click target reachable after construction; unbind leaves both it and its listener
     * untouched.
     */
    public View clickView;

    @UiThread
    public LimitedOfferPacksAdapter$LimitedOfferPacksHolder_ViewBinding(
            LimitedOfferPacksAdapter.LimitedOfferPacksHolder limitedOfferPacksHolder, View view) {
        // findRequiredView throws IllegalStateException naming the field when the id is absent
        // from the layout, and castView throws when the view is not of the requested class, so a
        // layout missing any of these ids fails when the holder is created rather than later in
        // bindView.
        limitedOfferPacksHolder.cardViewBg = Utils.castView(Utils.findRequiredView(view, R.id.limited_offer_card_view, "field 'cardViewBg'"), R.id.limited_offer_card_view, "field 'cardViewBg'", MaterialCardView.class);
        limitedOfferPacksHolder.imgLimitedOffer = Utils.castView(Utils.findRequiredView(view, R.id.limited_offer_img, "field 'imgLimitedOffer'"), R.id.limited_offer_img, "field 'imgLimitedOffer'", ImageView.class);
        limitedOfferPacksHolder.txtTitle = Utils.castView(Utils.findRequiredView(view, R.id.limited_offer_title, "field 'txtTitle'"), R.id.limited_offer_title, "field 'txtTitle'", TextView.class);
        limitedOfferPacksHolder.txtDiscount = Utils.castView(Utils.findRequiredView(view, R.id.limited_offer_discount_txt, "field 'txtDiscount'"), R.id.limited_offer_discount_txt, "field 'txtDiscount'", TextView.class);
        limitedOfferPacksHolder.txtLinePrice = Utils.castView(Utils.findRequiredView(view, R.id.limited_offer_txt_line, "field 'txtLinePrice'"), R.id.limited_offer_txt_line, "field 'txtLinePrice'", TextView.class);
        limitedOfferPacksHolder.txtPrice = Utils.castView(Utils.findRequiredView(view, R.id.limited_offer_txt_how_coin, "field 'txtPrice'"), R.id.limited_offer_txt_how_coin, "field 'txtPrice'", TextView.class);
        // The four slot containers stay plain Views with no cast, since bindView only toggles
        // their visibility.
        limitedOfferPacksHolder.viewSmallOne = Utils.findRequiredView(view, R.id.limited_offer_view_small_one, "field 'viewSmallOne'");
        limitedOfferPacksHolder.viewSmallTwo = Utils.findRequiredView(view, R.id.limited_offer_view_small_two, "field 'viewSmallTwo'");
        limitedOfferPacksHolder.viewSmallThree = Utils.findRequiredView(view, R.id.limited_offer_view_small_three, "field 'viewSmallThree'");
        limitedOfferPacksHolder.viewSmallFour = Utils.findRequiredView(view, R.id.limited_offer_view_small_four, "field 'viewSmallFour'");
        limitedOfferPacksHolder.txtSmallOne = Utils.castView(Utils.findRequiredView(view, R.id.limited_offer_view_small_one_txt, "field 'txtSmallOne'"), R.id.limited_offer_view_small_one_txt, "field 'txtSmallOne'", TextView.class);
        limitedOfferPacksHolder.txtSmallTwo = Utils.castView(Utils.findRequiredView(view, R.id.limited_offer_view_small_two_txt, "field 'txtSmallTwo'"), R.id.limited_offer_view_small_two_txt, "field 'txtSmallTwo'", TextView.class);
        limitedOfferPacksHolder.txtSmallThree = Utils.castView(Utils.findRequiredView(view, R.id.limited_offer_view_small_three_txt, "field 'txtSmallThree'"), R.id.limited_offer_view_small_three_txt, "field 'txtSmallThree'", TextView.class);
        limitedOfferPacksHolder.txtSmallFour = Utils.castView(Utils.findRequiredView(view, R.id.limited_offer_view_small_four_txt, "field 'txtSmallFour'"), R.id.limited_offer_view_small_four_txt, "field 'txtSmallFour'", TextView.class);
        limitedOfferPacksHolder.cardViewBadge = Utils.castView(Utils.findRequiredView(view, R.id.limited_offer_off_layout, "field 'cardViewBadge'"), R.id.limited_offer_off_layout, "field 'cardViewBadge'", CardView.class);
        // The description names the method instead of a field, so a missing click view is reported
        // against onClickItem.
        View clickTarget = Utils.findRequiredView(view, R.id.holder_limited_offer_click_view, "method 'onClickItem'");
        this.clickView = clickTarget;
        clickTarget.setOnClickListener(new LimitedOfferPacksAdapter$LimitedOfferPacksHolder_ViewBinding$PacksHolderClickListener(limitedOfferPacksHolder));
    }

    /**
     * Does nothing, so the bound fields keep their references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
