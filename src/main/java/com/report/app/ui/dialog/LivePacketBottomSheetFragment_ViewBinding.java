/*
 * Binding class that ButterKnife.bind finds for LivePacketBottomSheetFragment. The constructor
 * records the fragment, finds and casts each required view into its fields and routes card clicks
 * through CardClickListener. unbind undoes all of this. The card view and the fragment are linked
 * through that listener, and unbind is the step that removes the link.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class LivePacketBottomSheetFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can detach its click listener.
     */
    public View cardView;
    /**
     * The fragment being bound; unbind clears it, so a repeat call finds null and returns early.
     */
    private LivePacketBottomSheetFragment target;

    @UiThread
    public LivePacketBottomSheetFragment_ViewBinding(LivePacketBottomSheetFragment livePacketBottomSheetFragment, View view) {
        this.target = livePacketBottomSheetFragment;
        // findRequiredView throws if the id is absent from the layout, and castView throws when
        // the found view isn't the field's type, so layout and field types must match; progressBar
        // is stored as a plain View and needs no cast.
        livePacketBottomSheetFragment.progressBar = Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'");
        livePacketBottomSheetFragment.txtPriceLine = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.fragment_live_packet_bottom_sheet_txt_line, "field 'txtPriceLine'"), R.id.fragment_live_packet_bottom_sheet_txt_line, "field 'txtPriceLine'", TextView.class);
        livePacketBottomSheetFragment.txtPrice = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.fragment_live_packet_bottom_sheet_txt_how_coin, "field 'txtPrice'"), R.id.fragment_live_packet_bottom_sheet_txt_how_coin, "field 'txtPrice'", TextView.class);
        livePacketBottomSheetFragment.txtDiscount = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.fragment_live_packet_bottom_sheet_discount_txt, "field 'txtDiscount'"), R.id.fragment_live_packet_bottom_sheet_discount_txt, "field 'txtDiscount'", TextView.class);
        livePacketBottomSheetFragment.txtTitle = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.fragment_live_packet_bottom_sheet_txt_title, "field 'txtTitle'"), R.id.fragment_live_packet_bottom_sheet_txt_title, "field 'txtTitle'", TextView.class);
        livePacketBottomSheetFragment.txtDetail = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.fragment_live_packet_bottom_sheet_txt_detail, "field 'txtDetail'"), R.id.fragment_live_packet_bottom_sheet_txt_detail, "field 'txtDetail'", TextView.class);
        livePacketBottomSheetFragment.txtCardTitle = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.fragment_live_packet_bottom_sheet_card_txt_title, "field 'txtCardTitle'"), R.id.fragment_live_packet_bottom_sheet_card_txt_title, "field 'txtCardTitle'", TextView.class);
        livePacketBottomSheetFragment.txtCardDetail = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.fragment_live_packet_bottom_sheet_card_txt_detail, "field 'txtCardDetail'"), R.id.fragment_live_packet_bottom_sheet_card_txt_detail, "field 'txtCardDetail'", TextView.class);
        livePacketBottomSheetFragment.imgLogo = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.fragment_live_packet_bottom_sheet_img_logo, "field 'imgLogo'"), R.id.fragment_live_packet_bottom_sheet_img_logo, "field 'imgLogo'", ImageView.class);
        // The card is looked up once, then cast into btnCard, kept in cardView and given the click
        // listener.
        View cardButton = Utils.findRequiredView(view, R.id.fragment_live_packet_bottom_sheet_bg_card, "field 'btnCard' and method 'onClickCard'");
        livePacketBottomSheetFragment.btnCard = (CardView) Utils.castView(cardButton, R.id.fragment_live_packet_bottom_sheet_bg_card, "field 'btnCard'", CardView.class);
        this.cardView = cardButton;
        cardButton.setOnClickListener(new CardClickListener(livePacketBottomSheetFragment));
    }

    @Override
    public void unbind() {
        // Safe to call twice: the first call clears target and every bound field, and a second one
        // returns at the null check. The fragment must not touch these views after unbind, since
        // they are null.
        LivePacketBottomSheetFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.progressBar = null;
        target.txtPriceLine = null;
        target.txtPrice = null;
        target.txtDiscount = null;
        target.txtTitle = null;
        target.txtDetail = null;
        target.txtCardTitle = null;
        target.txtCardDetail = null;
        target.imgLogo = null;
        target.btnCard = null;
        // Removing the listener drops the CardClickListener's reference to the fragment before
        // cardView itself is released.
        this.cardView.setOnClickListener(null);
        this.cardView = null;
    }
}
