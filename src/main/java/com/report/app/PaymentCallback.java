package com.report.app;

import com.orhanobut.hawk.Hawk;
import com.report.app.model.GetPaymentModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the coins this device has bought, which the loyalty levels read. A failure leaves the
 * stored total as it was.
 */
public final class PaymentCallback implements Callback<GetPaymentModel> {

    public final SplashActivity activity;

    public PaymentCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<GetPaymentModel> call, Response<GetPaymentModel> response) {
        if (response.body() != null && response.body().getData() != null && response.body().getData().getTotalCoinCount() != null) {
            Hawk.put("USER_TOTAL_BUY_COIN", response.body().getData().getTotalCoinCount());
        }
    }

    @Override
    public void onFailure(Call<GetPaymentModel> call, Throwable t) {
    }
}
