/*
 * Stores the server's order-count flag and multiplier in Hawk and logs a single Firebase event
 * when the flag is set and the multiplier is above 1. Nothing is written unless the body, status,
 * data and both fields are present, and failed requests are ignored.
 */
package com.report.app;

import com.orhanobut.hawk.Hawk;
import com.report.app.model.server.UserOrderCountAndPurchaseServerModel;
import com.report.app.utility.FirebaseUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderCountCallback implements Callback<UserOrderCountAndPurchaseServerModel> {

    public final SplashActivity activity;

    public OrderCountCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<UserOrderCountAndPurchaseServerModel> call, Response<UserOrderCountAndPurchaseServerModel> response) {
        if (response.body() != null && response.body().getStatus() != null && response.body().getData() != null && response.body().getData().getOrderCountBigAndNoSpending() != null && response.body().getData().getMultiplier() != null) {

            Hawk.put("USER_CHECK_ORDER_COUNT_AND_PURCHASE", response.body().getData().getOrderCountBigAndNoSpending());
            Hawk.put("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", response.body().getData().getMultiplier());

            // USER_ADD_EVENT_MULTIPLIER defaults to true and is cleared before logging, so the
            // event fires once until that key is stored as true again.
            if (response.body().getData().getOrderCountBigAndNoSpending() && response.body().getData().getMultiplier() > 1 && Hawk.get("USER_ADD_EVENT_MULTIPLIER", true)) {
                Hawk.put("USER_ADD_EVENT_MULTIPLIER", false);
                // Dots and commas in the number become underscores, e.g. multiplier 1.5 gives
                // user_multiplier_1_5x.
                final String event = new StringBuilder().append("user_multiplier_").append(String.valueOf(response.body().getData().getMultiplier()).replaceAll("\\.", "_").replaceAll(",", "_")).append("x").toString();
                FirebaseUtility.shared.addEvent(activity, event);
            }
        }
    }

    @Override
    public final void onFailure(Call<UserOrderCountAndPurchaseServerModel> call, Throwable t) {

    }
}
