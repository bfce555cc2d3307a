/*
 * Routes ViewBoostFragment's item click and dialog buttons. The OK button retries, dismiss and
 * cancel do nothing, and an item click starts purchaseViews with the current follower package.
 */
package com.report.app.ui.boost;

import com.report.app.controller.DialogButtonListener;
import com.report.app.ui.boost.adapter.OnItemClickListener;

public final class ViewBoostActionListener implements OnItemClickListener, DialogButtonListener {
    public final ViewBoostFragment fragment;

    public ViewBoostActionListener(ViewBoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDisMiss() { /* Ignore */ }

    @Override
    public void onClickCancelButton() { /* Ignore */ }

    @Override
    public void onClickOkButton() {
        fragment.onRetry();
    }

    @Override
    public void onItemClick() {
        // The package always comes from followers at pageOffset. The video is the one at
        // currentPosition, or null when videoItems is null or empty.
        if (fragment.videoItems != null) {
            if (fragment.videoItems.size() > 0) {
                ViewBoostFragment.purchaseViews(fragment, fragment.followers.get(fragment.pageOffset), fragment.videoItems.get(fragment.currentPosition));
            } else {
                ViewBoostFragment.purchaseViews(fragment, fragment.followers.get(fragment.pageOffset), null);
            }
        } else {
            ViewBoostFragment.purchaseViews(fragment, fragment.followers.get(fragment.pageOffset), null);
        }
    }
}
