/*
 * Gson-mapped data for a user's order count and purchase query. The constructor fills the username
 * and the device id, with the username sent under the key userUniqueId. The multiplier and the
 * order-count flag stay null until JSON or a setter fills them.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class UserOrderCountAndPurchaseServerDataModel {
    @SerializedName("userUniqueId")
    private String username;
    @SerializedName("multiplier")
    private Double multiplier;
    @SerializedName("orderCountBigAndNoSpending")
    private Boolean orderCountBigAndNoSpending;
    /**
     * Final and with no setter, so outside of deserialization the device id can only come from the
     * constructor.
     */
    @SerializedName("deviceId")
    private final String deviceId;

    public UserOrderCountAndPurchaseServerDataModel(String username, String deviceId) {
        this.username = username;
        this.deviceId = deviceId;
    }

    public Double getMultiplier() {
        return multiplier;
    }

    public Boolean getOrderCountBigAndNoSpending() {
        return orderCountBigAndNoSpending;
    }

    public String getUsername() {
        return username;
    }

    public void setMultiplier(Double multiplier) {
        this.multiplier = multiplier;
    }

    public void setOrderCountBigAndNoSpending(Boolean orderCountBigAndNoSpending) {
        this.orderCountBigAndNoSpending = orderCountBigAndNoSpending;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
