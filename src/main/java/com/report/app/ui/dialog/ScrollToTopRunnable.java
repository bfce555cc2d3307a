/*
 * Runnable that smooth-scrolls the share-and-earn list back to its first item and clears the
 * stored flag, so the end-and-back hint never starts again.
 */
package com.report.app.ui.dialog;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

public final class ScrollToTopRunnable implements Runnable {
    public final ShareEarnFragment fragment;
    public final LinearSmoothScroller scroller;

    public ScrollToTopRunnable(ShareEarnFragment fragment, LinearSmoothScroller scroller) {
        this.fragment = fragment;
        this.scroller = scroller;
    }

    @Override
    public void run() {
        // The callback only schedules the hint while this flag, read with a default of true, is
        // set, so writing false here stops it on later loads.
        Hawk.put("SHOW_SHARE_EARN_ANIMATION", false);
        scroller.setTargetPosition(0);
        RecyclerView.LayoutManager layoutManager = fragment.rcyShareEarn.getLayoutManager();
        layoutManager.startSmoothScroll(scroller);
    }
}
