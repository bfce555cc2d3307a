/*
 * Three callbacks for the OK button, the cancel button and dismissal.
 */
package com.report.app.controller;

public interface DialogButtonListener {
    void onClickOkButton();

    void onClickCancelButton();

    void onDisMiss();
}
