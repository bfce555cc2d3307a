package com.report.app.ui.getcoin;

import com.report.app.model.getorders.GetOrderModel;
import com.report.app.utility.ProjectUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback to retrieve a user's profile picture URL from a response body.
 * When found, the photo URL is written into the GetOrderModel and GetCoinFragment.updateOrderPhoto is invoked.
 */
public final class UserPhotoCallback implements Callback<String> {
  /** Fragment passed to updateOrderPhoto. */
  public final GetCoinFragment fragment;
  /** Order model in which the profile image URL will be stored. */
  public final GetOrderModel order;

  /**
   * Construct a callback to extract the user's profile photo URL.
   *
   * @param fragment fragment instance
   * @param order order model to attach the retrieved profile picture URL to
   */
  public UserPhotoCallback(GetCoinFragment fragment, GetOrderModel order) {
    this.fragment = fragment;
    this.order = order;
  }

  /**
   * On response, use ProjectUtility.getUserPhotoUrl to find the profile photo URL for
   * the user's unique id. If found, set it into the order model and call
   * GetCoinFragment.updateOrderPhoto.
   *
   * @param call original Retrofit call
   * @param response Retrofit Response<String> containing the page body
   */
  @Override public void onResponse(Call<String> call, Response<String> response) {
    // Responses that arrive after the fragment is detached are dropped, and the order model is not
    // updated either.
    if (fragment.isAdded()) {
      // A null body covers every non-2xx response; an empty page is skipped as well.
      if (response.body() != null && response.body().length() > 0) {
        String photoUrl = ProjectUtility.getUserPhotoUrl(response.body(), order.getUserUniqueId());
        if (photoUrl != null && photoUrl.length() > 0) {
          // The URL is written into the order first, so updateOrderPhoto works from the updated
          // model. If no URL is found, nothing changes and nothing is refreshed.
          order.setUserProfilePicture(photoUrl);
          GetCoinFragment.updateOrderPhoto(fragment, order);
        }
      }
    }
  }

  /**
   * Failure callback intentionally empty.
   *
   * @param call original Retrofit call
   * @param t throwable cause
   */
  @Override public void onFailure(Call<String> call, Throwable t) {
    // intentionally empty
  }
}
