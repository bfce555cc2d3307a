/*
 * Forwards clicks on the walk-through next button to MainWalkThroughActivity.onClickBtn through
 * ButterKnife's debouncing listener, which ignores clicks that arrive in quick succession.
 */
package com.report.app.ui.walkthrough;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextButtonClickAction extends DebouncingOnClickListener {

    public final MainWalkThroughActivity activity;

    public NextButtonClickAction(MainWalkThroughActivity activity) {

        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {

        activity.onClickBtn();
    }
}
