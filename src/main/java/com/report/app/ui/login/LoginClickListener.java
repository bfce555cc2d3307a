/*
 * Forwards a debounced click on the login button to LoginActivity.onClickLogin;
 * LoginActivity_ViewBinding attaches it to that button.
 */
package com.report.app.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onClickLogin();
    }
}
