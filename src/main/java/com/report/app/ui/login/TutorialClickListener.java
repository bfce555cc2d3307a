/*
 * Forwards a debounced click on the tutorial text to LoginActivity.onClickTutorial;
 * LoginActivity_ViewBinding attaches it to that text.
 */
package com.report.app.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TutorialClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public TutorialClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onClickTutorial();
    }
}
