package com.report.app.model;

/**
 * EventBus message about the purchase in progress ("showProgress", "hideProgress", "cancel",
 * "payment_pending", "success_purchase" or an error text). It carries the screen that started the
 * purchase, which MainActivity.purchaseCoins records, so that only that screen acts on it.
 */
public class IAPMessage {
    /** The screen the purchase in progress was started from. */
    public static IAPType currentIapType;

    private final String message;
    private final IAPType iapType;

    public IAPMessage(String message) {
        this.message = message;
        this.iapType = currentIapType;
    }

    public String getMessage() {
        return message;
    }

    public IAPType getIapType() {
        return iapType;
    }
}
