/*
 * Forwards clicks on a page's skip or done text to WalkThroughFragment.onClickSkip through
 * ButterKnife's debouncing listener, so rapid repeat clicks are ignored.
 */
package com.report.app.ui.walkthrough;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SkipClickAction extends DebouncingOnClickListener {

    public final WalkThroughFragment fragment;

    public SkipClickAction(WalkThroughFragment fragment) {

        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {

        fragment.onClickSkip();
    }
}
