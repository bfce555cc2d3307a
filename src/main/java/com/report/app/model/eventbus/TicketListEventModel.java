package com.report.app.model.eventbus;

import com.report.app.model.BuyCoinModel;

import java.util.List;

/**
 * EventBus message with the ticket packs on sale, for the ticket and game dialogs' purchase lists.
 */
public class TicketListEventModel {
    private final List<BuyCoinModel> buyCoinModelList;

    public TicketListEventModel(List<BuyCoinModel> buyCoinModelList) {
        this.buyCoinModelList = buyCoinModelList;
    }

    public List<BuyCoinModel> getBuyCoinModelList() {
        return buyCoinModelList;
    }
}
