package com.report.app.model.eventbus;

/**
 * Carries no data: the live packet was bought (PurchaseCompletionRunnable posts it).
 */
public class LivePacketBought {
    public LivePacketBought() {
    }
}
