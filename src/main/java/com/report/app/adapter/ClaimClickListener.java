package com.report.app.adapter;

import butterknife.internal.b;

public final class ClaimClickListener extends b {

    public final ClaimInvitesAdapter.ClaimInvitesHolder holder;

    /**
     * Every click handled here goes straight to the holder's onClickHolder.
     */
    @Override
    public final void a() {
        holder.onClickHolder();
    }

    public ClaimClickListener(ClaimInvitesAdapter.ClaimInvitesHolder viewholder) {
        super();
        holder = viewholder;
    }
}
