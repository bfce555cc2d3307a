/*
 * Bridges the device-integrity check to MainActivity.addSpecialOrder. Both outcomes place the
 * special order with the stored login follower count, or 0 if unset. Success passes its message,
 * and an error passes an empty string.
 */
package com.report.app;

import com.orhanobut.hawk.Hawk;
import com.report.app.controller.devicecheck.IntegrityCallback;

/**
 * Sends a special order once the device check succeeds or fails.
 */
public final class DeviceCheckResultListener implements IntegrityCallback {
    public final MainActivity activity;

    public DeviceCheckResultListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        MainActivity.addSpecialOrder(activity, Hawk.get("USER_LOGIN_FOLLOWER_COUNT", 0), message);
    }

    @Override
    public void onError(String error) {
        MainActivity.addSpecialOrder(activity, Hawk.get("USER_LOGIN_FOLLOWER_COUNT", 0), "");
    }
}
