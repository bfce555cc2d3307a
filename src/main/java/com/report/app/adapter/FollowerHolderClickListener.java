/*
 * Debounced click handler for a follower row; each accepted tap calls the stored holder's
 * onClickLayout and ignores which view was clicked.
 */
package com.report.app.adapter;

import butterknife.internal.DebouncingOnClickListener;

public final class FollowerHolderClickListener extends DebouncingOnClickListener {

    public final FollowerAdapter.FollowerHolder holder;

    public FollowerHolderClickListener(FollowerAdapter.FollowerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(android.view.View v) {
        holder.onClickLayout();
    }
}
