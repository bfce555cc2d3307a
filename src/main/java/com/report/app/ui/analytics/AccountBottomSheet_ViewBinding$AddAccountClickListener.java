/*
 * Forwards add-account button clicks to AccountBottomSheet.onClickAddAccount, with ButterKnife's
 * debouncing ignoring a repeat click posted before the first is handled.
 */
package com.report.app.ui.analytics;

import butterknife.internal.DebouncingOnClickListener;

public final class AccountBottomSheet_ViewBinding$AddAccountClickListener extends DebouncingOnClickListener {
    public final AccountBottomSheet target;

    public AccountBottomSheet_ViewBinding$AddAccountClickListener(AccountBottomSheet accountBottomSheet) {
        this.target = accountBottomSheet;
    }

    @Override
    public final void doClick(android.view.View view) {
        this.target.onClickAddAccount();
    }
}
