/*
 * Stores two values from the order-count-and-purchase reply in Hawk, then asks the server for all
 * coin details so the boost fragment can refresh. The body, status, data and both values must all
 * be non-null, or nothing is stored. The follow-up request runs only when the adapter has at least
 * four pages and a MainBoostFragment exists, and MainBoostOrderCallback handles its reply.
 * Failures are ignored, so earlier stored values stay as they were.
 */
package com.report.app;

import com.orhanobut.hawk.Hawk;
import com.report.app.model.server.UserOrderCountAndPurchaseServerModel;
import com.report.app.ui.boost.MainBoostFragment;
import com.report.app.ui.boost.MainBoostOrderCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.ServerRetrofitClient;

/**
 * Stores the user's order count and purchase flags and optionally refreshes the boost fragment's coin details.
 */
public final class UserOrderCountCallback implements Callback<UserOrderCountAndPurchaseServerModel> {

    public final MainActivity activity;
    /**
     * The only constructor sets this to true, so every fully populated reply tries the boost
     * refresh.
     */
    public final boolean showBoostFragment;

    public UserOrderCountCallback(final MainActivity activity) {
        this.activity = activity;
        this.showBoostFragment = true;
    }

    @Override
    public void onResponse(Call<UserOrderCountAndPurchaseServerModel> call, Response<UserOrderCountAndPurchaseServerModel> response) {
        // The status is checked only for null, not for its value.
        if (response.body() != null)
            if (response.body().getStatus() != null)
                if (response.body().getData() != null)
                    if (response.body().getData().getOrderCountBigAndNoSpending() != null)
                        if (response.body().getData().getMultiplier() != null) {
                            // Both keys are overwritten on each accepted reply, so the latest
                            // server values win.
                            Hawk.put("USER_CHECK_ORDER_COUNT_AND_PURCHASE", response.body().getData().getOrderCountBigAndNoSpending());
                            Hawk.put("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", response.body().getData().getMultiplier());

                            if (showBoostFragment) {
                                if (activity.pagerAdapter != null && activity.pagerAdapter.getItemCount() >= 4) {
                                    // The fragment is looked up by class, and a null result skips
                                    // the coin-detail request.
                                    MainBoostFragment fragment = (MainBoostFragment) activity.pagerAdapter.findFragmentByClass(MainBoostFragment.class);
                                    if (fragment != null) {
                                        ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).getAllCoinDetail()
                                                .enqueue(new MainBoostOrderCallback(fragment));
                                    }
                                }
                            }
                        }
    }

    @Override
    public void onFailure(Call<UserOrderCountAndPurchaseServerModel> call, Throwable t) {
        // Failures are ignored
    }
}
