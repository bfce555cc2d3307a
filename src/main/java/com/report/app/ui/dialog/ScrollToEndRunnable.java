/*
 * Runnable that smooth-scrolls the share-and-earn list forward, using the caller's scroller and
 * the item count read when it runs, so the count matches the adapter that was just set.
 */
package com.report.app.ui.dialog;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToEndRunnable implements Runnable {
    public final ShareEarnFragment fragment;
    public final LinearSmoothScroller scroller;

    public ScrollToEndRunnable(ShareEarnFragment fragment, LinearSmoothScroller scroller) {
        this.fragment = fragment;
        this.scroller = scroller;
    }

    @Override
    public void run() {
        // The target is the adapter's item count, one past the last index, so the scroll heads to
        // the end of the list.
        scroller.setTargetPosition(fragment.adapter.getItemCount());
        RecyclerView.LayoutManager layoutManager = fragment.rcyShareEarn.getLayoutManager();
        layoutManager.startSmoothScroll(scroller);
    }
}
