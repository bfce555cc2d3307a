/*
 * Passes a click through to the AnalyticsFragment's onClickSwitch, but only while the pager shows
 * page 0 and the adapter has at least four pages. In every other case the click does nothing.
 */
package com.report.app;

import android.view.View;

import com.report.app.ui.analytics.AnalyticsFragment;

/**
 * Forwards a click to the analytics fragment's switch on the first page.
 */
public final class AnalyticsSwitchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AnalyticsSwitchClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.viewPager2.getCurrentItem() == 0) {
            if (activity.pagerAdapter != null && activity.pagerAdapter.getItemCount() >= 4) {
                if (activity.pagerAdapter.getItemCount() >= 4) {
                    // The fragment is found by its class rather than by position, and a null
                    // result is ignored.
                    AnalyticsFragment fragment = (AnalyticsFragment) activity.pagerAdapter.findFragmentByClass(AnalyticsFragment.class);
                    if (fragment != null) {
                        fragment.onClickSwitch();
                    }
                }
            }
        }
    }
}
