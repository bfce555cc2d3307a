/*
 * View binding for the ticket dialog: it looks up the list, progress bar, coin and ticket text
 * views from the inflated layout and assigns them to the fragment's fields. It also connects the
 * toolbar back image to onClickClose through a debounced listener.
 */
package com.report.app.ui.game;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class BuyTicketDialogFragment_ViewBinding implements Unbinder {
    public View backView;

    @UiThread
    public BuyTicketDialogFragment_ViewBinding(BuyTicketDialogFragment target, View source) {
        // findRequiredView fails with an error naming the field if the id is missing from the
        // layout, so layout and field names must stay in step.
        target.rcyBuyTicket = Utils.castView(Utils.findRequiredView(source, R.id.rcyBuyTicket, "field 'rcyBuyTicket'"), R.id.rcyBuyTicket, "field 'rcyBuyTicket'", RecyclerView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", LinearLayout.class);
        target.txtCoin = Utils.castView(Utils.findRequiredView(source, R.id.dialog_fragment_coin_layout_txt, "field 'txtCoin'"), R.id.dialog_fragment_coin_layout_txt, "field 'txtCoin'", TextView.class);
        target.txtTicket = Utils.castView(Utils.findRequiredView(source, R.id.txt_ticket, "field 'txtTicket'"), R.id.txt_ticket, "field 'txtTicket'", TextView.class);
        // The back image keeps the fragment's click handler reachable, and the view is kept in a
        // field so it outlives the constructor.
        backView = Utils.findRequiredView(source, R.id.dialog_fragment_toolbar_back_img, "method 'onClickClose'");
        backView.setOnClickListener(new CloseClickListener(target));
    }


    @Override
    public void unbind() {

    }
}
