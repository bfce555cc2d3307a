/*
 * Wires the scratch dialog's views to ScratchDialogFragment. The constructor looks up each
 * required view by id, casts it to its field type and stores it on the target, then hooks the play
 * and close controls to listener classes that call back into the fragment. References to those two
 * controls are kept so unbind can detach the listeners later.
 */
package com.report.app.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.report.app.controller.ClickableWrapContentiewPager;
import com.lanralix.reports.R;

public class ScratchDialogFragment_ViewBinding implements Unbinder {
    @UiThread
    public ScratchDialogFragment_ViewBinding(ScratchDialogFragment target, View source) {
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has the wrong class. The quoted field name is used in that error message.
        target.txtCoin = Utils.castView(Utils.findRequiredView(source, R.id.dialog_fragment_coin_layout_txt, "field 'txtCoin'"), R.id.dialog_fragment_coin_layout_txt, "field 'txtCoin'", TextView.class);
        target.viewPagerScratchDialog = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerScratchDialog, "field 'viewPagerScratchDialog'"), R.id.viewPagerScratchDialog, "field 'viewPagerScratchDialog'", ClickableWrapContentiewPager.class);
        target.playCardView = Utils.castView(Utils.findRequiredView(source, R.id.materialCardView, "field 'playCardView'"), R.id.materialCardView, "field 'playCardView'", MaterialCardView.class);
        target.playRcyView = Utils.castView(Utils.findRequiredView(source, R.id.playRcyView, "field 'playRcyView'"), R.id.playRcyView, "field 'playRcyView'", CardView.class);
        target.rcyScratch = Utils.castView(Utils.findRequiredView(source, R.id.rcyScratch, "field 'rcyScratch'"), R.id.rcyScratch, "field 'rcyScratch'", RecyclerView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        target.txtTicket = Utils.castView(Utils.findRequiredView(source, R.id.txt_ticket, "field 'txtTicket'"), R.id.txt_ticket, "field 'txtTicket'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_scratch_dialog_btn, "method 'onClickPlay'");
        playButton = view;
        // Clicks on the play button reach onClickPlay through PlayClickListener's debounce.
        view.setOnClickListener(new PlayClickListener(target));
        view = Utils.findRequiredView(source, R.id.dialog_fragment_toolbar_back_img, "method 'onClickClose'");
        closeButton = view;
        // The toolbar back image routes through ScratchCloseClickListener, which is given the
        // fragment.
        view.setOnClickListener(new ScratchCloseClickListener(target));
    }

    public View playButton;

    public View closeButton;

    /**
     * Detaches both click listeners and drops the stored references so the views no longer point
     * at the fragment. Both fields must still be set, so this runs once, after the constructor.
     */
    @Override
    public void unbind() {
        this.playButton.setOnClickListener(null);
        this.playButton = null;
        this.closeButton.setOnClickListener(null);
        this.closeButton = null;
    }
}
