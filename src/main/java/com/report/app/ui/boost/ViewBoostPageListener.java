/*
 * Keeps ViewBoostFragment.pageOffset equal to the selected ViewPager2 page, which the action
 * listener reads to pick the follower package.
 */
package com.report.app.ui.boost;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewBoostPageListener extends ViewPager2.OnPageChangeCallback {
    public final ViewBoostFragment fragment;

    public ViewBoostPageListener(ViewBoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        fragment.pageOffset = position;
    }
}
