package com.report.app.model;

/**
 * The same purchase messages as IAPMessage, for the bottom sheets and dialogs that sell a pack.
 */
public class IAPMessageBottomDialog {
    private final String message;

    public IAPMessageBottomDialog(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
