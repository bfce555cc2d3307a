/*
 * Forwards a debounced click on the how-to-find-username image to
 * LoginActivity.onClickHowToUsernameImg, which opens the help dialog; LoginActivity_ViewBinding
 * attaches it to that image.
 */
package com.report.app.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HowToUsernameClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public HowToUsernameClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onClickHowToUsernameImg();
    }
}
