package com.report.app.ui.boost;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps pageIndex equal to the selected offer page, which LikeBoostAdapterListener reads when an
 * offer is clicked.
 */
public final class LikeBoostPageListener extends ViewPager2.OnPageChangeCallback {
    public LikeBoostPageListener(LikeBoostFragment fragment) {
        this.fragment = fragment;
    }

    public final LikeBoostFragment fragment;

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        fragment.pageIndex = position;
    }
}
