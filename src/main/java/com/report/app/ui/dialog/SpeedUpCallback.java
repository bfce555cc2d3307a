package com.report.app.ui.dialog;

import com.report.app.model.getorders.GetOrderModel;
import com.report.app.model.server.StatusModel;
import com.report.app.utility.AlertDialogUtility;
import com.lanralix.reports.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to order/speedUpOrder for the order at position of the history list: once the server
 * accepts, the price is taken from the balance and the row shows the order as speeding up. Either
 * way the rows take taps again.
 */
public final class SpeedUpCallback implements Callback<StatusModel> {
    public final OrderHistoryFragment fragment;
    public final GetOrderModel order;
    public final int position;

    public SpeedUpCallback(OrderHistoryFragment fragment, GetOrderModel order, int position) {
        this.fragment = fragment;
        this.order = order;
        this.position = position;
    }

    @Override
    public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
        fragment.blockBackPress = false;
        if (!fragment.isAdded()) {
            return;
        }
        fragment.dismissContent();
        if (fragment.isResponseSuccessful(response) && response.body() != null) {
            StatusModel status = response.body();
            if (status.getStatus() != null && status.getStatus().toLowerCase().equals("ok")) {
                fragment.showMessage(-order.getSpeedUpCoinCount(), "SPEED_UP_ORDER");
                order.setSpeedUp(true);
                fragment.adapter.notifyItemChanged(position);
            } else if (status.getMessage() != null && status.getMessage().getMessage() != null) {
                AlertDialogUtility.show(fragment.activity, fragment.getString(R.string.txt_error), status.getMessage().getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<StatusModel> call, Throwable t) {
        fragment.blockBackPress = false;
        if (fragment.isAdded()) {
            fragment.dismissContent();
            fragment.showError(t);
        }
    }
}
