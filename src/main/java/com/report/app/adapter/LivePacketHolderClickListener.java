/*
 * Debounced click handler for a live-pass row; each accepted tap calls the stored holder's
 * onClickLayout, which checks the adapter position before selecting.
 */
package com.report.app.adapter;

import butterknife.internal.DebouncingOnClickListener;

public final class LivePacketHolderClickListener extends DebouncingOnClickListener {

    public final FollowerAdapter.LivePacketHolder holder;

    public LivePacketHolderClickListener(FollowerAdapter.LivePacketHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(android.view.View v) {
        holder.onClickLayout();
    }
}
