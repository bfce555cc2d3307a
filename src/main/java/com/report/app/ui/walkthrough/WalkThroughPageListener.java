/*
 * Keeps the next button's label in step with the pager. On each page selection it sets the text to
 * next for pages 0 and 1 and to let's start for page 2, the page on which
 * MainWalkThroughActivity.onClickBtn finishes the activity.
 */
package com.report.app.ui.walkthrough;

import androidx.viewpager2.widget.ViewPager2;

import com.lanralix.reports.R;

public final class WalkThroughPageListener extends ViewPager2.OnPageChangeCallback {

    public final MainWalkThroughActivity activity;

    @Override
    public final void onPageScrollStateChanged(int state) {

        super.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {

        super.onPageSelected(position);

        // Any other position leaves the label unchanged; the activity adds only three pages.
        if (position == MainWalkThroughActivity.FIRST_PAGE)
            activity.btnNext.setText(activity.getString(R.string.txt_next));
        else if (position == 1)
            activity.btnNext.setText(activity.getString(R.string.txt_next));
        else if (position == 2)
            activity.btnNext.setText(activity.getString(R.string.txt_lets_start));
    }

    public WalkThroughPageListener(MainWalkThroughActivity activity) {

        super();
        this.activity = activity;
    }
}
