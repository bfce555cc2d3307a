package com.report.app.utility;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Plain message dialogs.
 */
public final class AlertDialogUtility {

    private AlertDialogUtility() {
    }

    /**
     * A dialog with a title, a message and an OK button that closes it. context must be able to
     * show a window (an activity).
     */
    public static void show(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Like show, but only the OK button closes it: Back and touches outside do not. */
    public static void showForce(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
