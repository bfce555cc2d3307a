/*
 * Hides the soft keyboard whenever a new page is selected in the ViewPager of MainHashTagFragment,
 * so a keyboard opened on one page does not stay over the next. The two scroll callbacks are
 * required by the interface and do nothing.
 */
package com.report.app.ui.hashtag;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager.widget.ViewPager;

public final class MainHashTagPageListener implements ViewPager.OnPageChangeListener {
    public final MainHashTagFragment fragment;

    public MainHashTagPageListener(MainHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public final void onPageSelected(int i) {
        InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped when the fragment has no view, because the window token comes from
        // that view.
        if (fragment.getView() != null) {
            imm.hideSoftInputFromWindow(fragment.getView().getWindowToken(), 0);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {

    }
}
