package com.report.app.ui.getcoin;

import com.report.app.model.getorders.GetOrderModel;
import com.report.app.utility.ProjectUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback that retrieves a video's cover URL from a response body.
 * When found, updates the GetOrderModel cover URL and calls GetCoinFragment.updateOrderPhoto.
 */
public final class UserVideoCoverCallback implements Callback<String> {
  /** Fragment reference used to perform updates (updateOrderPhoto). */
  public final GetCoinFragment fragment;
  /** Order model to update with the retrieved cover URL. */
  public final GetOrderModel order;

  public UserVideoCoverCallback(GetCoinFragment fragment, GetOrderModel order) {
    this.fragment = fragment;
    this.order = order;
  }

  /**
   * On response, extract the cover URL from the returned body using the video id.
   * If found, set the cover into the GetOrderModel and call GetCoinFragment.updateOrderPhoto(...)
   *
   * @param call original Retrofit call
   * @param response Retrofit Response<String> containing the page body
   */
  @Override public void onResponse(Call<String> call, Response<String> response) {
    if (fragment.isAdded()) {
      // Retrofit returns a null body for non-2xx responses, so only successful, non-empty pages
      // are searched.
      if (response.body() != null && response.body().length() > 0) {
        String coverUrl = ProjectUtility.getUserVideoCoverUrl(response.body(), order.getVideoId());
        if (coverUrl != null && coverUrl.length() > 0) {
          // The order is updated before updateOrderPhoto runs, so the refresh sees the new cover.
          // A missing or empty URL leaves the old cover in place and triggers no refresh.
          order.setCoverUrl(coverUrl);
          GetCoinFragment.updateOrderPhoto(this.fragment, order);
        }
      }
    }
  }

  /**
   * Failure is intentionally a no-op.
   *
   * @param call original Retrofit call
   * @param t throwable cause of failure
   */
  @Override public void onFailure(Call<String> call, Throwable t) {
    // intentionally empty
  }
}
