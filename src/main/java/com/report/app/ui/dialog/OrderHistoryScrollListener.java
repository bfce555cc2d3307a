package com.report.app.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of the order history when the list is scrolled to its last row, while the
 * server has more orders (totalElements) than are listed and no page is loading.
 */
public final class OrderHistoryScrollListener extends RecyclerView.OnScrollListener {
    public final OrderHistoryFragment fragment;
    public final int totalElements;

    public OrderHistoryScrollListener(OrderHistoryFragment fragment, int totalElements) {
        this.fragment = fragment;
        this.totalElements = totalElements;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (fragment.page < 0 || fragment.lastPage || fragment.adapter == null
                || fragment.progressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int count = fragment.adapter.getItemCount();
        // The first row of the list is the speed-up banner, not an order.
        if (layoutManager.findLastVisibleItemPosition() >= count - 1 && count - 1 < totalElements) {
            fragment.loadOrders();
        }
    }
}
