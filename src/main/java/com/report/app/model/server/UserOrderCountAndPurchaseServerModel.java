/*
 * Gson envelope for the order count and purchase reply: a status string beside a data object
 * parsed into UserOrderCountAndPurchaseServerDataModel.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class UserOrderCountAndPurchaseServerModel {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private UserOrderCountAndPurchaseServerDataModel data;

    public UserOrderCountAndPurchaseServerDataModel getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(UserOrderCountAndPurchaseServerDataModel data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
