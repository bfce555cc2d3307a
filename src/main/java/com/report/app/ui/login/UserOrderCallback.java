/*
 * Finishes the login once the order-count check returns. When the response carries a status and
 * both data values, it stores them in Hawk. Whether or not they are stored, and also after a
 * failed call, it starts the main screen and closes the login screen.
 */
package com.report.app.ui.login;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.report.app.model.server.UserOrderCountAndPurchaseServerModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserOrderCallback implements Callback<UserOrderCountAndPurchaseServerModel> {
    public final LoginActivity activity;
    public final Intent intent;

    public UserOrderCallback(LoginActivity activity, Intent intent){
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onResponse(Call<UserOrderCountAndPurchaseServerModel> call, Response<UserOrderCountAndPurchaseServerModel> response) {
        // Both values are written together or not at all, so previously stored values remain when
        // any part is missing.
        if(response.body() != null && response.body().getStatus() != null && response.body().getData() != null
            && response.body().getData().getOrderCountBigAndNoSpending() != null && response.body().getData().getMultiplier() != null){
            Hawk.put("USER_CHECK_ORDER_COUNT_AND_PURCHASE", response.body().getData().getOrderCountBigAndNoSpending());
            Hawk.put("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", response.body().getData().getMultiplier());
        }
        activity.startActivity(intent);
        activity.onClickClose();
    }

    @Override
    public final void onFailure(Call<UserOrderCountAndPurchaseServerModel> call, Throwable t) {
        activity.startActivity(intent);
        activity.onClickClose();
    }
}
