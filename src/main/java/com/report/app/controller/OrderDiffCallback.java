/*
 * Diff callback that tells RecyclerView's DiffUtil how two order lists relate.
 */
package com.report.app.controller;

import androidx.recyclerview.widget.DiffUtil;

import com.report.app.model.getorders.GetOrderModel;

import java.util.List;

public final class OrderDiffCallback extends DiffUtil.Callback {
    public List<GetOrderModel> oldList;
    public List<GetOrderModel> newList;

    public OrderDiffCallback(List<GetOrderModel> mOldEmployeeList, List<GetOrderModel> mNewEmployeeList) {
        this.oldList = mOldEmployeeList;
        this.newList = mNewEmployeeList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Items are matched by id, so a reloaded order with the same id counts as the same item.
        return oldList.get(oldItemPosition).getId() == (newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Compares references, so only the very same object is unchanged; an equal but newly built
        // order is reported as changed and rebound.
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }
}
