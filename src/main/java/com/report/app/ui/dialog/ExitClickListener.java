/*
 * Routes a debounced click to the exit handler of the order-history fragment it was built with.
 * The base listener drops rapid repeat taps before doClick runs.
 */
package com.report.app.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;

public final class ExitClickListener extends DebouncingOnClickListener {

    public final OrderHistoryFragment fragment;

    public ExitClickListener(OrderHistoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(android.view.View v) {
        fragment.onClickExit();
    }

}
