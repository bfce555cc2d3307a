/*
 * Forwards logout text clicks to AccountBottomSheet.onClickLogout, and the debouncing base class
 * ignores repeat clicks until the first has been processed.
 */
package com.report.app.ui.analytics;

import butterknife.internal.DebouncingOnClickListener;

public final class AccountBottomSheet_ViewBinding$LogoutClickListener extends DebouncingOnClickListener {
    public final AccountBottomSheet target;

    public AccountBottomSheet_ViewBinding$LogoutClickListener(AccountBottomSheet accountBottomSheet) {
        this.target = accountBottomSheet;
    }

    @Override
    public final void doClick(android.view.View view) {
        this.target.onClickLogout();
    }
}
