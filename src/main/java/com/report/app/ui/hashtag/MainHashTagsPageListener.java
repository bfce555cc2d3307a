/*
 * Hides the soft keyboard whenever a new page is selected in the ViewPager of
 * MainHashTagsFragment, so a keyboard left open on one tab does not cover the next. The scroll
 * callbacks are empty interface requirements.
 */
package com.report.app.ui.hashtag;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

public final class MainHashTagsPageListener implements ViewPager.OnPageChangeListener {
    public final MainHashTagsFragment fragment;

    public MainHashTagsPageListener(MainHashTagsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public final void onPageSelected(int i) {
        InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no fragment view there is no window token to pass, so nothing is hidden.
        if (fragment.getView() != null) {
            imm.hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {

    }
}
