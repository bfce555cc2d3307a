/*
 * Single callback for an OK button press.
 */
package com.report.app.controller;

public interface DialogOkListener {
    void onClickDialogOK();
}
