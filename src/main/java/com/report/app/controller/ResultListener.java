/*
 * Reports a string response on success, or a cancellation.
 */
package com.report.app.controller;

public interface ResultListener {
    void onSuccess(String response);

    void onCancel();
}
