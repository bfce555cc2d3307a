/*
 * Wires the sheet's layout to AccountBottomSheet: it fills the recycler and logout text fields and
 * routes taps on the logout text and the add-account button to the sheet's handlers. The two
 * clickable views are kept so unbind can detach their listeners.
 */
package com.lanralix.reports.ui.analytics;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class AccountBottomSheet_ViewBinding implements Unbinder {      //Butterknife generates this binding automatically

    public View viewAddAccount;
    public View viewLogout;

    public AccountBottomSheet_ViewBinding(final AccountBottomSheet target, View source) {
        View view;

        // findRequiredView throws when the layout lacks the id, so a renamed view breaks binding
        // immediately.
        view = Utils.findRequiredView(source, R.id.rcyAccount, "field 'rcyAccount'");
        target.rcyAccount = Utils.castView(view, R.id.rcyAccount, "field 'rcyAccount'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.account_Bottom_sheet_logout_text, "field 'txtLogout' and method 'onClickLogout'");
        target.txtLogout = Utils.castView(view, R.id.account_Bottom_sheet_logout_text, "field 'txtLogout'", TextView.class);

        viewLogout = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLogout();
            }
        });

        view = Utils.findRequiredView(source, R.id.account_bottom_sheet_add_account_btn, "method 'onClickAddAccount'");
        viewAddAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAddAccount();
            }
        });
    }

    @Override
    public void unbind() {
        // Only the listeners and the two saved views are released; the target's fields keep their
        // views.
        viewLogout.setOnClickListener(null);
        viewLogout = null;

        viewAddAccount.setOnClickListener(null);
        viewAddAccount = null;
    }
}
