/*
 * Handles the server reply to an order placement and drives the follow-up UI. A response that
 * passes showErrorIfFailed with a body first flags the order-history animation, then branches on
 * isStatusOk. On success it shows the amount as a deduction, refreshes the coin count, and shows
 * either a reward dialog for surprise or daily-reward orders or an order-success dialog for
 * regular orders. The non-success paths close the screen, clear orderInProgress, and may log the
 * error to Firestore. Network failures are logged only while the device is online.
 */
package com.report.app;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.orhanobut.hawk.Hawk;
import com.report.app.controller.FreeCoinMarker;
import com.report.app.model.server.StatusModel;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.FirestoreUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for order placement.
 */
public final class OrderPlacementCallback implements Callback<StatusModel> {
    public final MainActivity activity;
    /**
     * This is the order's coin amount; it is negated when passed to showMessage.
     */
    public final int amount;
    public final String packageId;
    /**
     * Together with isDailyReward, this selects which reward dialog and interaction is recorded on
     * success. Regular orders have both flags set to false.
     */
    public final boolean isSurpriseFollower;
    public final boolean isDailyReward;
    /**
     * The price is sent with the order analytics event and decides whether the bonus is offered.
     */
    public final int price;

    public OrderPlacementCallback(
            final MainActivity activity,
            final int amount,
            final String packageId,
            final boolean isSurpriseFollower,
            final boolean isDailyReward,
            final int price
    ) {
        this.activity = activity;
        this.amount = amount;
        this.packageId = packageId;
        this.isSurpriseFollower = isSurpriseFollower;
        this.isDailyReward = isDailyReward;
        this.price = price;
    }

    @Override
    public void onFailure(Call<StatusModel> call, Throwable t) {
        activity.handleRequestError(t, isDailyReward);
        activity.closeScreen();
        activity.orderInProgress = false;
        // Failures are logged only while online, so errors caused by being offline are not
        // recorded.
        if (ProjectUtility.isOnline(activity)) {
            FirestoreUtility.shared.addEventUnsuccessfulOrder(activity, t.getLocalizedMessage());
        }
    }

    @Override
    public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
        if (activity.showErrorIfFailed(response) && response.body() != null) {
            // The shake plays only until the order-history page has been marked as shown. The
            // animation-start flag is stored on every accepted reply either way.
            if (!Hawk.get("SHOW_ORDER_HISTORY_PAGE", false)) {
                Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake_infinty);
                activity.orderHistoryView.startAnimation(shake);
            }
            Hawk.put("ORDER_HISTORY_ANIMATION_START", true);

            if (response.body() != null && activity.isStatusOk(response.body())) {
                // Negating the amount makes showMessage display a deduction, with the package id
                // as the text; for example, an amount of 50 becomes -50.
                activity.showMessage(amount * -1, packageId);
                activity.getCoinCount();

                // The two reward flags are checked independently, so if both were true, both
                // interactions and both dialogs would run. Each reward branch closes the screen
                // itself.
                if (isSurpriseFollower) {
                    ProjectUtility.addInteraction(1, "SURPRISE_FOLLOWER");
                    AlertDialogUtility.showBtn(
                            activity,
                            activity.getString(R.string.txt_jackpot),
                            activity.getString(R.string.txt_spin_reward),
                            activity.getString(R.string.txt_claim_reward)
                    );
                    activity.closeScreen();
                }
                if (isDailyReward) {
                    ProjectUtility.addInteraction(1, "DAILY_REWARD_FOLLOWER");
                    // This records the activity's current reward day and date time, so the daily
                    // reward is tied to this claim.
                    ProjectUtility.dailyRewardSetUserDefault(activity.dailyRewardDay, activity.currentDateTime);
                    AlertDialogUtility.showBtn(
                            activity,
                            activity.getString(R.string.txt_congratulations),
                            activity.getString(R.string.txt_daily_reward_surprise),
                            activity.getString(R.string.txt_claim_reward)
                    );
                    activity.closeScreen();
                }
                // This branch handles regular orders only, meaning neither reward flag is set. It
                // logs the order event and also a follow-up event when the boost tab was selected.
                if (!isDailyReward && !isSurpriseFollower) {
                    FirebaseUtility.shared.addEventOrder(activity, packageId, price);
                    if (activity.boostTabSelected) {
                        FirebaseUtility.shared.addEvent(activity, "buy_view_after_like_bought");
                    }
                    // The local order counter starts from 0 when unset and goes up by one per
                    // successful regular order.
                    int orderCount = Hawk.get("USER_ORDER_COUNT", 0);
                    orderCount = orderCount + 1;
                    Hawk.put("USER_ORDER_COUNT", orderCount);
                    // The bonus is shown only for package id "1" at price 250 or 500. For example,
                    // "1" at 500 gives true, while "1" at 300 or "2" at 250 gives false.
                    final boolean showBonus = packageId.equals("1") && (price == 250 || price == 500);
                    AlertDialogUtility.showOrderSuccess(
                            activity,
                            activity,
                            activity.getString(R.string.txt_success),
                            activity.getString(R.string.txt_success_order),
                            showBonus,
                            activity.pendingLevel,
                            new FreeCoinMarker() {}
                    );
                }
            } else {
                // When the status is not ok, the server message is logged only if present, and
                // then the order state is released.
                if (response.body() != null && response.body().getMessage() != null && response.body().getMessage().getMessage() != null) {
                    FirestoreUtility.shared.addEventUnsuccessfulOrder(activity, response.body().getMessage().getMessage());
                }
                activity.closeScreen();
                activity.orderInProgress = false;
            }
        } else {
            // This is the path where showErrorIfFailed rejected the response or the body was null.
            // The logged text falls back from the server message to the raw error body, and then
            // to the package id.
            if (response.body() != null && response.body().getMessage() != null && response.body().getMessage().getMessage() != null) {
                FirestoreUtility.shared.addEventUnsuccessfulOrder(activity, response.body().getMessage().getMessage());
            } else if (response.errorBody() != null) {
                try {
                    FirestoreUtility.shared.addEventUnsuccessfulOrder(activity, response.errorBody().string());
                } catch (IOException e) {
                    // If the error body cannot be read, the package id is logged in its place, so
                    // the entry still names the order.
                    FirestoreUtility.shared.addEventUnsuccessfulOrder(activity, packageId);
                }
            } else {
                FirestoreUtility.shared.addEventUnsuccessfulOrder(activity, packageId);
            }
            activity.closeScreen();
            activity.orderInProgress = false;
        }
    }
}
