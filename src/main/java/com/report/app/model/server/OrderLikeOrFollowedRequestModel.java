/*
 * Builds an order request body that Gson writes with the order number under the JSON key "id",
 * plus count and currentCount. Either constructor sets orderId; count is only filled by setCount.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class OrderLikeOrFollowedRequestModel {

    @SerializedName("count")
    private Integer count;
    @SerializedName("id")
    private int orderId;
    @SerializedName("currentCount")
    private Integer currentCount;

    public OrderLikeOrFollowedRequestModel(int orderId, Integer currentCount) {
        this.orderId = orderId;
        this.currentCount = currentCount;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getCurrentCount() {
        return currentCount;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCurrentCount(Integer currentCount) {
        this.currentCount = currentCount;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Leaves currentCount null, so under Gson's default settings it is left out of the serialized
     * JSON.
     */
    public OrderLikeOrFollowedRequestModel(int orderId) {
        this.orderId = orderId;
    }

}
