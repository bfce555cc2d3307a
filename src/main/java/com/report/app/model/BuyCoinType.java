package com.report.app.model;

/**
 * What a BuyCoinModel purchase buys: coins, followers, a limited offer or game tickets.
 */
public enum BuyCoinType {
    COIN, FOLLOWER, LIMITED_OFFER, TICKET
}
