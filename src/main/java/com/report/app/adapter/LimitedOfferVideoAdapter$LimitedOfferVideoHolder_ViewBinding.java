/*
 * Assigns the video holder's card, cover image and overlay view by id from the inflated cell, then
 * attaches the debouncing click listener so that taps reach the holder's onClickItem.
 */
package com.report.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.lanralix.reports.R;
import butterknife.internal.Utils;

public class LimitedOfferVideoAdapter$LimitedOfferVideoHolder_ViewBinding implements Unbinder {
    public View clickView;

    @UiThread
    public LimitedOfferVideoAdapter$LimitedOfferVideoHolder_ViewBinding(
            LimitedOfferVideoAdapter.LimitedOfferVideoHolder limitedOfferVideoHolder, View view) {
        // A missing id or a wrong widget type throws here, when the holder is created, rather than
        // showing up later as a null field in bindView.
        limitedOfferVideoHolder.viewVideo = Utils.castView(Utils.findRequiredView(view, R.id.holder_limited_offer_video_layout, "field 'viewVideo'"), R.id.holder_limited_offer_video_layout, "field 'viewVideo'", MaterialCardView.class);
        limitedOfferVideoHolder.imgVideo = Utils.castView(Utils.findRequiredView(view, R.id.holder_limited_offer_video_img, "field 'imgVideo'"), R.id.holder_limited_offer_video_img, "field 'imgVideo'", ImageView.class);
        limitedOfferVideoHolder.viewVideoTransparent = Utils.findRequiredView(view, R.id.holder_limited_offer_video_img_transparent_view, "field 'viewVideoTransparent'");
        View clickTarget = Utils.findRequiredView(view, R.id.holder_limited_offer_click_view, "method 'onClickItem'");
        this.clickView = clickTarget;
        // The video and packs cells both use holder_limited_offer_click_view as their tap target,
        // so each of those layouts must contain that id.
        clickTarget.setOnClickListener(new LimitedOfferVideoAdapter$LimitedOfferVideoHolder_ViewBinding$VideoHolderClickListener(limitedOfferVideoHolder));
    }

    @Override
    public void unbind() {
    }
}
