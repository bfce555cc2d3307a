/*
 * Forwards a debounced click on the close icon to LoginActivity.onClickClose, which finishes the
 * activity; LoginActivity_ViewBinding attaches it to that view.
 */
package com.report.app.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public CloseClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onClickClose();
    }
}
