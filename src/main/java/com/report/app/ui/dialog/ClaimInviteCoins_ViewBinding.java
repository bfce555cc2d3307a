/*
 * Connects a ClaimInviteCoins instance to its inflated layout. The constructor looks up each
 * required view by id, casts it where the field needs a specific type, stores it in the dialog's
 * fields, and attaches the OK and cancel click listeners. unbind reverses this by clearing the
 * fields and detaching both listeners. Utils.findRequiredView throws an exception naming the field
 * or method when an id is missing, so the layout must contain all five ids.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class ClaimInviteCoins_ViewBinding implements Unbinder {
    private ClaimInviteCoins target;

    public View viewOkButton;

    public View viewCancelButton;

    @UiThread
    public ClaimInviteCoins_ViewBinding(final ClaimInviteCoins target, View source) {
        this.target = target;

        target.rcyClaimInvite = Utils.castView(Utils.findRequiredView(source, R.id.rcyClaimInvite, "field 'rcyClaimInvite'"), R.id.rcyClaimInvite, "field 'rcyClaimInvite'", RecyclerView.class);
        target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.fragment_claim_coins_detail, "field 'txtDetail'"), R.id.fragment_claim_coins_detail, "field 'txtDetail'", TextView.class);
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");

        viewOkButton = Utils.findRequiredView(source, R.id.fragment_claim_coins_btn, "method 'onClickOkButton'");

        viewOkButton.setOnClickListener(new ClaimInviteCoinsOkClickListener(target));

        viewCancelButton = Utils.findRequiredView(source, R.id.fragment_claim_coins_cancel, "method 'onClickCancel'");

        viewCancelButton.setOnClickListener(new ClaimInviteCoinsCancelClickListener(target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimInviteCoins target = this.target;

        target.rcyClaimInvite = null;
        target.txtDetail = null;
        target.progressBar = null;

        // Detaching the listener removes the view's reference back to the dialog.
        viewOkButton.setOnClickListener(null);

        viewOkButton = null;

        viewCancelButton.setOnClickListener(null);

        viewCancelButton = null;
    }
}
