package com.report.app.utility;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.report.app.controller.DialogButtonListener;

import com.report.app.MainActivity;
import com.report.app.controller.BaseFragment;
import com.lanralix.reports.R;
import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import com.report.app.controller.DialogButtonListener;
import com.report.app.controller.FreeCoinMarker;
import com.report.app.model.CustomDialogModel;
import com.report.app.ui.dialog.CustomDialogFragment;
import com.report.app.ui.dialog.NotEnoughCoinsBottomSheetFragment;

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

    /** A message whose only button carries the given text and closes it. */
    public static void showBtn(Context context, String title, String message, String button) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, null)
                .show();
    }

    /**
     * The order-placed dialog: the message (with the bonus line when showBonus), and once it
     * closes the main screen may place the next order. pendingLevel is the loyalty level that
     * waits to be shown; showCallback is told when the dialog's window is created.
     */
    public static void showOrderSuccess(Activity activity, MainActivity mainActivity, String title, String message, boolean showBonus, int pendingLevel, FreeCoinMarker showCallback) {
        CustomDialogModel model = new CustomDialogModel();
        model.setTxtTitle(title);
        model.setTxtDetail(showBonus ? message + "\n" + activity.getString(R.string.txt_order_bonus) : message);
        model.setTxtOkButton(activity.getString(android.R.string.ok));
        model.setCancelActive(false);
        model.setFragmentShowCallback(showCallback);
        CustomDialogFragment.newInstance(new DialogButtonListener() {
            @Override
            public void onClickOkButton() {
            }

            @Override
            public void onClickCancelButton() {
            }

            @Override
            public void onDisMiss() {
                mainActivity.orderInProgress = false;
                mainActivity.closeScreen();
            }
        }, model).show(mainActivity.getSupportFragmentManager(), "");
    }

    /**
     * The not-enough-coins sheet with the coin pack that covers the missing coins (price minus
     * balance), picked from the seven coin packs as the order history does.
     */
    public static void showNotEnoughBottomSheet(Activity activity, int price, int coins, String message) {
        int missingCoins = price - coins;
        String productId;
        if (missingCoins <= 50) {
            productId = AppConst.getProductIds().get(0);
        } else if (missingCoins <= 160) {
            productId = AppConst.getProductIds().get(1);
        } else if (missingCoins <= 275) {
            productId = AppConst.getProductIds().get(2);
        } else if (missingCoins <= 475) {
            productId = AppConst.getProductIds().get(3);
        } else if (missingCoins <= 1000) {
            productId = AppConst.getProductIds().get(4);
        } else if (missingCoins <= 2500) {
            productId = AppConst.getProductIds().get(5);
        } else {
            productId = AppConst.getProductIds().get(6);
        }
        NotEnoughCoinsBottomSheetFragment.newInstance(activity.getString(R.string.txt_not_enouth_coins), message, productId)
                .show(((AppCompatActivity) activity).getSupportFragmentManager(), "");
    }

    /** Views need coin purchases of at least minCost: the not-enough sheet says so. */
    public static void showViewControlBottomSheet(Activity activity, int minCost) {
        showNotEnoughBottomSheet(activity, minCost, 0, activity.getString(R.string.txt_view_control_detail, minCost));
    }
}
