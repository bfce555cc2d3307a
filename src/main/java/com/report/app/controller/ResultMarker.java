package com.report.app.controller;

/**
 * Told about coins a dialog credited: the amount and why (the host moves the balance).
 */
public interface ResultMarker {
    void showMessage(int coinDelta, String reason);
}
