package com.report.app.ui.getcoin;

import com.report.app.model.getorders.GetOrderModel;
import com.report.app.model.server.StatusModel;
import com.report.app.utility.FirestoreUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for order deletion requests in the getcoin flow.
 * - On response, records the deletion via FirestoreUtility.addOrderDelete.
 * - On failure, does nothing.
 */
public final class OrderDeleteCallback implements Callback<StatusModel> {
  /** Order object that was attempted to be deleted. */
  public final GetOrderModel order;
  /** Boolean flag forwarded to FirestoreUtility. */
  public final boolean deleteFlag;
  /** Adapter position of the order, forwarded to FirestoreUtility. */
  public final int position;
  /** Note attached to the deletion action, forwarded to FirestoreUtility. */
  public final String note;

  /**
   * Create an OrderDeleteCallback.
   *
   * @param order order object being deleted
   * @param deleteFlag forwarded flag
   * @param position forwarded adapter position
   * @param note forwarded note
   */
  public OrderDeleteCallback(GetOrderModel order, boolean deleteFlag, int position, String note) {
    this.order = order;
    this.deleteFlag = deleteFlag;
    this.position = position;
    this.note = note;
  }

  /**
   * No-op on failure.
   *
   * @param call original Retrofit call
   * @param t throwable cause
   */
  @Override public void onFailure(Call<StatusModel> call, Throwable t) {
    // intentionally empty
  }

  /**
   * On response, record the order deletion via FirestoreUtility.
   *
   * @param call original Retrofit call
   * @param response Retrofit Response (body unused)
   */
  @Override public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
    // Runs for every HTTP response, including error codes, and never reads the body. Only a
    // transport failure, handled in onFailure, skips the record.
    FirestoreUtility.shared.addOrderDelete(order, deleteFlag, position, note);
  }
}
