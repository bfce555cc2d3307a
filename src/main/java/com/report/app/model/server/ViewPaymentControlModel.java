package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * payment/getPaymentByDeviceIdControllingViews1: the request (device, currency, view package size)
 * and, as the response's data, whether this device may buy views and the least it must have spent.
 */
public class ViewPaymentControlModel {
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("currency")
    private String currency;
    @SerializedName("packageTotal")
    private int packageTotal;
    @SerializedName("canBuyView")
    private boolean canBuyView;
    @SerializedName("minCostToBuyView")
    private Integer minCostToBuyView;

    public Integer getMinCostToBuyView() {
        return minCostToBuyView;
    }

    public boolean isCanBuyView() {
        return canBuyView;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPackageTotal(int packageTotal) {
        this.packageTotal = packageTotal;
    }
}
