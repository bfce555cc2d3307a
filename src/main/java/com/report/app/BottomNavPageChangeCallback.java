/*
 * Keeps the bottom navigation's checked item in step with the ViewPager2 page. Scroll events and
 * selection events both map the position to one of five menu items. They do this by comparing it,
 * in a fixed order, against the activity's home, free-coins, boost, buy-coin and game index
 * fields. The first match wins, and a position that matches none leaves the checked item as it
 * was.
 */
package com.report.app;

import androidx.viewpager2.widget.ViewPager2;

import com.lanralix.reports.R;

/**
 * Page change callback that synchronizes bottom navigation selection with viewpager.
 */
public final class BottomNavPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public BottomNavPageChangeCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // This runs on every scroll frame with the left-most visible page, so the tab follows a
        // drag before the page settles. For example, dragging from page 2 toward page 3 keeps page
        // 2's item checked until 3 becomes the left page.
        if (position == activity.homePageIndex) {
            activity.bottomNavigation.getMenu().findItem(R.id.navigation_analytics).setChecked(true);
        } else if (position == activity.freeCoinsPageIndex) {
            activity.bottomNavigation.getMenu().findItem(R.id.navigation_bolt_packet).setChecked(true);
        } else if (position == activity.boostPageIndex) {
            activity.bottomNavigation.getMenu().findItem(R.id.navigation_get_coin).setChecked(true);
        } else if (position == activity.buyCoinPageIndex) {
            activity.bottomNavigation.getMenu().findItem(R.id.navigation_my_balance).setChecked(true);
        } else if (position == activity.gamePageIndex) {
            activity.bottomNavigation.getMenu().findItem(R.id.navigation_game).setChecked(true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Repeats the mapping for the settled page. If two index fields hold the same value, the
        // earlier branch wins, starting with home.
        if (position == activity.homePageIndex) {
            activity.bottomNavigation.getMenu().findItem(R.id.navigation_analytics).setChecked(true);
        } else if (position == activity.freeCoinsPageIndex) {
            activity.bottomNavigation.getMenu().findItem(R.id.navigation_bolt_packet).setChecked(true);
        } else if (position == activity.boostPageIndex) {
            activity.bottomNavigation.getMenu().findItem(R.id.navigation_get_coin).setChecked(true);
        } else if (position == activity.buyCoinPageIndex) {
            activity.bottomNavigation.getMenu().findItem(R.id.navigation_my_balance).setChecked(true);
        } else if (position == activity.gamePageIndex) {
            activity.bottomNavigation.getMenu().findItem(R.id.navigation_game).setChecked(true);
        }
    }
}
