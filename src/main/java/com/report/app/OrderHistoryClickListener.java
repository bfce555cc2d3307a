/*
 * On each click, opens the order history in a fresh OrderHistoryFragment dialog, shown through the
 * activity's support fragment manager with an empty tag.
 */
package com.report.app;

import android.view.View;

import com.report.app.ui.dialog.OrderHistoryFragment;

/**
 * Opens the order history dialog.
 */
public final class OrderHistoryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OrderHistoryClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OrderHistoryFragment bottomSheetFragment = OrderHistoryFragment.newInstance();
        bottomSheetFragment.show(activity.getSupportFragmentManager(), "");
    }
}
