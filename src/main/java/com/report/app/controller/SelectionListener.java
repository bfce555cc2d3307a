/*
 * Receives a value with a ResultListener for replying, or an error string.
 */
package com.report.app.controller;

public interface SelectionListener {
    void onResult(String value, ResultListener callback);

    void onError(String error);
}
