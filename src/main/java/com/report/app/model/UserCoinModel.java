package com.report.app.model;

/**
 * EventBus message with the coin balance after a change (MainActivity.showMessage posts it; the
 * screens that show the balance subscribe to it).
 */
public class UserCoinModel {
    private final int coin;

    public UserCoinModel(int coin) {
        this.coin = coin;
    }

    public int getCoin() {
        return coin;
    }
}
