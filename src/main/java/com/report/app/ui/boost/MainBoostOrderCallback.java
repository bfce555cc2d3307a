/*
 * Retrofit callback that feeds the coin order list into MainBoostFragment.bindCoinOrders, but only
 * while the fragment is attached.
 */
package com.report.app.ui.boost;

import com.report.app.model.server.OrderCoinResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainBoostOrderCallback implements Callback<List<OrderCoinResponseModel>> {
    public final MainBoostFragment fragment;

    public MainBoostOrderCallback(MainBoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<List<OrderCoinResponseModel>> call, Response<List<OrderCoinResponseModel>> response) {
        if (fragment.isAdded()) {
            // A null body, an empty body and a network failure all pass null, so bindCoinOrders
            // never receives an empty list.
            if (response.body() != null && response.body().size() > 0) {
                fragment.bindCoinOrders(response.body());
            } else {
                fragment.bindCoinOrders(null);
            }
        }
    }

    @Override
    public void onFailure(Call<List<OrderCoinResponseModel>> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.bindCoinOrders(null);
        }
    }
}
