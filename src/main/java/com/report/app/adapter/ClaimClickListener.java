/*
 * Forwards a debounced click on a claim-invite row to that row's holder, so rapid repeat taps are
 * dropped before reaching onClickHolder.
 */
package com.report.app.adapter;

import butterknife.internal.DebouncingOnClickListener;

public final class ClaimClickListener extends DebouncingOnClickListener {

    public final ClaimInvitesAdapter.ClaimInvitesHolder holder;

    @Override
    public final void doClick(android.view.View v) {
        holder.onClickHolder();
    }

    public ClaimClickListener(ClaimInvitesAdapter.ClaimInvitesHolder viewholder) {
        super();
        holder = viewholder;
    }
}
