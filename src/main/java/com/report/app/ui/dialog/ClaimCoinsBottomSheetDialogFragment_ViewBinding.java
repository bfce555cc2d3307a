/*
 * Binds the claim dialog's input, detail text and progress view to the fragment, and wires its OK
 * and cancel views to debounced listeners.
 */
package com.report.app.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class ClaimCoinsBottomSheetDialogFragment_ViewBinding implements Unbinder {
    public View okButtonView;
    public View cancelButtonView;

    @UiThread
    public ClaimCoinsBottomSheetDialogFragment_ViewBinding(ClaimCoinsBottomSheetDialogFragment target, View source) {
        target.editTextClaim = Utils.castView(Utils.findRequiredView(source, R.id.fragment_claim_coins_edit_text, "field 'editTextClaim'"), R.id.fragment_claim_coins_edit_text, "field 'editTextClaim'", EditText.class);
        // progressBar is bound without a cast because the fragment declares it as a plain View.
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.txtClaimCoinsDetail = Utils.castView(Utils.findRequiredView(source, R.id.fragment_claim_coins_detail, "field 'txtClaimCoinsDetail'"), R.id.fragment_claim_coins_detail, "field 'txtClaimCoinsDetail'", TextView.class);
        // Both buttons are looked up only as click targets and are not stored on the fragment. A
        // missing id throws, and the message names the handler method.
        this.okButtonView = Utils.findRequiredView(source, R.id.fragment_claim_coins_btn, "method 'onClickOkButton'");
        okButtonView.setOnClickListener(new ClaimCoinsOkClickListener(target));
        this.cancelButtonView = Utils.findRequiredView(source, R.id.fragment_claim_coins_cancel, "method 'onClickCancel'");
        cancelButtonView.setOnClickListener(new ClaimCoinsCancelClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
