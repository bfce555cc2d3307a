package com.report.app.model;

/**
 * EventBus message with the ticket count after a change (TicketUtility posts it; the game screens
 * read it with getCoin).
 */
public class UserTicketModel {
    private final int coin;

    public UserTicketModel(int coin) {
        this.coin = coin;
    }

    public int getCoin() {
        return coin;
    }
}
