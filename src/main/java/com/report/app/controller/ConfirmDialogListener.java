/*
 * Two no-argument callbacks: one for confirming, one for cancelling.
 */
package com.report.app.controller;

public interface ConfirmDialogListener {
    void onConfirm();

    void onClickCancel();
}
