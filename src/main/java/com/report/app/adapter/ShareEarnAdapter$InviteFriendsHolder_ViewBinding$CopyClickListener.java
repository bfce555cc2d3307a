/*
 * Forwards a click on the copy card to the holder's onClickCopyView; the debouncing base class
 * drops rapid repeat clicks before doClick runs.
 */
package com.report.app.adapter;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareEarnAdapter$InviteFriendsHolder_ViewBinding$CopyClickListener extends DebouncingOnClickListener {
  public final ShareEarnAdapter.InviteFriendsHolder holder;

  public ShareEarnAdapter$InviteFriendsHolder_ViewBinding$CopyClickListener(ShareEarnAdapter.InviteFriendsHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(android.view.View v) {
    this.holder.onClickCopyView();
  }
}
