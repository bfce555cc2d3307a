/*
 * Receives a Play Integrity token on success, or else an error message.
 */
package com.report.app.controller.devicecheck;

public interface IntegrityCallback {
    void onSuccess(String token);

    void onError(String message);
}
