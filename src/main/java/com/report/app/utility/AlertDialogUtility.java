package com.report.app.utility;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.report.app.controller.DialogButtonListener;

import com.report.app.MainActivity;
import com.report.app.controller.BaseFragment;
import com.lanralix.reports.R;
import com.report.app.controller.DialogButtonListener;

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

    /**
     * A question with two answers: okText calls onClickOkButton, cancelText onClickCancelButton,
     * and the dialog going away by any way calls onDisMiss.
     */
    public static void showCallback(Context context, String title, String message, String okText, String cancelText, DialogButtonListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, (dialog, which) -> listener.onClickOkButton())
                .setNegativeButton(cancelText, (dialog, which) -> listener.onClickCancelButton())
                .setOnDismissListener(dialog -> listener.onDisMiss())
                .show();
    }

    /**
     * Like show, and the listener is told: onClickOkButton for OK, onDisMiss once the dialog is
     * gone. Only the OK button closes it.
     */
    public static void show(Context context, String title, String message, DialogButtonListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onClickOkButton())
                .setOnDismissListener(dialog -> listener.onDisMiss())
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

    /**
     * The not-enough-coins message. A page (fragment) that asks gets its OK button taking the user
     * to the buy-coins page of the main screen; a dialog passes null and only the message shows.
     */
    public static void showEnoughCoin(BaseFragment fragment, Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (fragment != null && fragment.activity instanceof MainActivity)
                        ((MainActivity) fragment.activity).bottomNavigation.setSelectedItemId(R.id.navigation_my_balance);
                })
                .show();
    }
}
