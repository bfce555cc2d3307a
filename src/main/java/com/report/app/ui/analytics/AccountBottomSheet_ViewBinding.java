/*
 * Binds AccountBottomSheet's views by id and attaches its two debounced click listeners, keeping
 * the clickable views so unbind can detach them. Utils.findRequiredView throws when a required id
 * is absent from the inflated layout, which names the field or method in the error.
 */
package com.report.app.ui.analytics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanralix.reports.R;

public class AccountBottomSheet_ViewBinding implements Unbinder {

    public View viewLogout;
    public View viewAddAccount;

    @UiThread
    public AccountBottomSheet_ViewBinding(AccountBottomSheet accountBottomSheet, View view) {
        accountBottomSheet.rcyAccount = Utils.castView(Utils.findRequiredView(view, R.id.rcyAccount, "field 'rcyAccount'"), R.id.rcyAccount, "field 'rcyAccount'", RecyclerView.class);
        // The logout text is both a bound field and a click target, so one lookup serves both.
        View logoutText = Utils.findRequiredView(view, R.id.account_Bottom_sheet_logout_text, "field 'txtLogout' and method 'onClickLogout'");
        accountBottomSheet.txtLogout = Utils.castView(logoutText, R.id.account_Bottom_sheet_logout_text, "field 'txtLogout'", TextView.class);
        this.viewLogout = logoutText;
        logoutText.setOnClickListener(new AccountBottomSheet_ViewBinding$LogoutClickListener(accountBottomSheet));
        View addAccountButton = Utils.findRequiredView(view, R.id.account_bottom_sheet_add_account_btn, "method 'onClickAddAccount'");
        this.viewAddAccount = addAccountButton;
        addAccountButton.setOnClickListener(new AccountBottomSheet_ViewBinding$AddAccountClickListener(accountBottomSheet));
    }

    @Override
    public void unbind() {
        // Removing the listeners drops their references to the fragment once the views are
        // unbound.
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewAddAccount.setOnClickListener(null);
        viewAddAccount = null;
    }
}
