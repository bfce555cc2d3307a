/*
 * Binding class that ButterKnife.bind finds for LimitedOfferFragment. Its constructor looks up
 * each required view in the inflated layout, casts it and stores it in the fragment's fields. It
 * then routes the claim button to ClaimClickListener and the back view to
 * LimitedOfferBackClickListener.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LimitedOfferFragment_ViewBinding implements Unbinder {
    public View btnCardView;
    public View backView;

    @UiThread
    public LimitedOfferFragment_ViewBinding(LimitedOfferFragment limitedOfferFragment, View view) {
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has another type, so the layout and the field types must agree.
        limitedOfferFragment.txtTime = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.fragment_limited_offer_txt_coin, "field 'txtTime'"), R.id.fragment_limited_offer_txt_coin, "field 'txtTime'", TextView.class);
        limitedOfferFragment.progressBar = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        limitedOfferFragment.rcyLimitedOffer = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.rcyLimitedOffer, "field 'rcyLimitedOffer'"), R.id.rcyLimitedOffer, "field 'rcyLimitedOffer'", RecyclerView.class);
        limitedOfferFragment.gradientBg = Utils.findRequiredView(view, R.id.gradient_bg, "field 'gradientBg'");
        limitedOfferFragment.animation = Utils.findRequiredView(view, R.id.constraintLayout5, "field 'animation'");
        View claimButton = Utils.findRequiredView(view, R.id.fragment_limited_offer_claim_offer_btn, "field 'btnCard' and method 'onClickBtn'");
        limitedOfferFragment.btnCard = (Button) Utils.castView(claimButton, R.id.fragment_limited_offer_claim_offer_btn, "field 'btnCard'", Button.class);
        // The raw claim and back views are kept in fields next to the fragment's own references.
        this.btnCardView = claimButton;
        claimButton.setOnClickListener(new ClaimClickListener(limitedOfferFragment));
        (this.backView = Utils.findRequiredView(view, R.id.fragment_limited_offer_back, "method 'onClickExit'")).setOnClickListener(new LimitedOfferBackClickListener(limitedOfferFragment));
    }

    @Override
    public void unbind() {
    }
}
