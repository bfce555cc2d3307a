package com.report.app.ui.getcoin;

import com.report.app.model.getorders.GetOrderModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback that checks a video response and, when it matches the expected shape, updates the order status.
 * The response is expected to be a JSON object with:
 * - "status_code" == 0
 * - "extra"
 * - "log_pb"
 * - "aweme_detail" == null
 *
 * When those conditions are met, updateOrderStatus(order, showAd, count, tag) is invoked.
 */
public final class UserVideoCheckCallback implements Callback<String> {
  /** Fragment instance used to call updateOrderStatus on success. */
  public final GetCoinFragment fragment;
  /** Current order being checked. */
  public final GetOrderModel order;
  /** Adapter position of the order. */
  public final int position;
  /** Flag forwarded to updateOrderStatus. */
  public final boolean showAd;
  /** Count forwarded to updateOrderStatus. */
  public final int count;
  /** Tag string forwarded to updateOrderStatus. */
  public final String tag;

  /**
   * Construct a new callback that will update the order state after validating the response.
   *
   * @param fragment fragment used to execute final updates
   * @param order order being validated
   * @param position adapter position for the order
   * @param showAd flag forwarded to updateOrderStatus
   * @param count count forwarded to updateOrderStatus
   */
  public UserVideoCheckCallback(GetCoinFragment fragment, GetOrderModel order, int position, boolean showAd, int count) {
    this.fragment = fragment;
    this.order = order;
    this.position = position;
    this.showAd = showAd;
    this.count = count;
    // The tag is always "userProfileVideoCheck() - 1", because the int is joined into the string.
    this.tag = "userProfileVideoCheck() - " + 1;
  }

  /**
   * On success, inspect the returned body. If status_code == 0, extra/log_pb are present and
   * aweme_detail is absent, call fragment.updateOrderStatus(order, showAd, count, tag).
   *
   * @param call original Retrofit call
   * @param response Retrofit Response containing body string
   */
  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    try {
      // Non-2xx responses, a null body and an empty body all leave the order untouched.
      if (response.isSuccessful() && response.body() != null && response.body().length() > 0) {
        // A body that is not a JSON object throws here and is swallowed below. status_code is
        // tested with isNull before getInt, so a missing code fails the check instead of throwing;
        // a non-numeric code still throws and is ignored.
        JSONObject jsonObject = new JSONObject(response.body());
        // If the "aweme_detail" field is null and response code is 0 and relevant extras present -> success
        if (jsonObject.isNull("aweme_detail")
            && !jsonObject.isNull("status_code")
            && jsonObject.getInt("status_code") == 0
            && !jsonObject.isNull("extra")
            && !jsonObject.isNull("log_pb")) {
          // Reached only when aweme_detail is missing or JSON null while extra and log_pb hold
          // values. position is not passed on.
          fragment.updateOrderStatus(order, showAd, count, tag);
        }
      }
    } catch (Exception ignored) {
      // ignore parse errors
    }
  }

  /**
   * Failure callback - intentionally empty.
   *
   * @param call original Retrofit call
   * @param t throwable cause
   */
  @Override public void onFailure(Call<String> call, Throwable t) {
    // intentionally empty
  }
}
