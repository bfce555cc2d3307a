/*
 * Works like the plain analytics-switch listener, with one extra gate: the activity's
 * accountSwitchImage must exist and be VISIBLE. Page 0 must be showing, and the adapter must hold
 * at least four pages; otherwise the click is dropped.
 */
package com.report.app;

import android.view.View;

import com.report.app.ui.analytics.AnalyticsFragment;

/**
 * Forwards a click to the analytics fragment's switch when the account switch view is visible on the first page.
 */
public final class AnalyticsSwitchVisibleClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AnalyticsSwitchVisibleClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.viewPager2.getCurrentItem() == 0) {
            if (activity.pagerAdapter != null && activity.pagerAdapter.getItemCount() >= 4) {
                if (activity.pagerAdapter.getItemCount() >= 4) {
                    // A null image is treated like a hidden one, so the click is ignored rather
                    // than failing on the visibility read.
                    if (activity.accountSwitchImage != null && activity.accountSwitchImage.getVisibility() == View.VISIBLE) {
                        AnalyticsFragment fragment = (AnalyticsFragment) activity.pagerAdapter.findFragmentByClass(AnalyticsFragment.class);
                        if (fragment != null) {
                            fragment.onClickSwitch();
                        }
                    }
                }
            }
        }
    }
}
