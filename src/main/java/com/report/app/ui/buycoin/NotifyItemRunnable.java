/*
 * Refreshes a single item of the fragment's loyalty adapter when it is run.
 */
package com.report.app.ui.buycoin;

public final class NotifyItemRunnable implements Runnable {

    @Override
    public final void run() {
        if (fragment.loyaltyAdapter != null) {
            // Runs only when the adapter has at least three items and node is a valid index. With
            // four items node 3 refreshes, but with three items node 3 is skipped.
            if (fragment.loyaltyAdapter.getItemCount() >= 3
                    && fragment.loyaltyAdapter.getItemCount() > node) {
                fragment.loyaltyAdapter.notifyItemChanged(node);
            }
        }
    }

    public NotifyItemRunnable(MainBuyCoinFragment fragment, int node) {
        this.fragment = fragment;
        this.node = node;
    }

    public final MainBuyCoinFragment fragment;
    public final int node;
}
