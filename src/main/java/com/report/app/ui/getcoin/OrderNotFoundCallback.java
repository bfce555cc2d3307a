package com.report.app.ui.getcoin;

import com.report.app.model.getorders.GetOrderModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for a video check request. If the server responds 404 while the fragment is attached,
 * the fragment's checkVideoLikes is called with the 404 code.
 */
public final class OrderNotFoundCallback implements Callback<String> {
  /** Fragment to notify when an order is not found. */
  public final GetCoinFragment fragment;
  /** Order model being verified. */
  public final GetOrderModel order;

  /**
   * Construct callback bound to the fragment and the order being checked.
   *
   * @param fragment fragment instance to notify
   * @param order order model under verification
   */
  public OrderNotFoundCallback(GetCoinFragment fragment, GetOrderModel order) {
    this.fragment = fragment;
    this.order = order;
  }

  /**
   * If the HTTP response code is 404, call fragment.checkVideoLikes(order, 1, false, 404).
   *
   * @param call original Retrofit call
   * @param response Retrofit Response<String>
   */
  @Override public void onResponse(Call<String> call, Response<String> response) {
    // Only a 404 acts. Any other status, including errors, and any transport failure leave the
    // order as it is.
    if (response.code() == 404) {
      if (fragment.isAdded()) {
        // The 404 code is passed through as the last argument. checkVideoLikes is skipped once the
        // fragment is detached.
        fragment.checkVideoLikes(order, 1, false, 404);
      }
    }
  }

  /**
   * Failure handling is a no-op for this check.
   *
   * @param call original Retrofit call
   * @param t throwable cause
   */
  @Override public void onFailure(Call<String> call, Throwable t) {
    // intentionally empty
  }
}
