package com.report.app.model;

/**
 * A game prize (HostCallbacks.openScenario). So far only its kind is used, by TicketUtility's prize
 * log.
 */
public class ScenarioModel {

    /** What a prize gives: followers, coins, tickets, or nothing. */
    public enum EarnType {
        FOLLOWER, COIN, TICKET, FAIL
    }
}
