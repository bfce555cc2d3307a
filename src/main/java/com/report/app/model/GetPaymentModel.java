/*
 * Gson fills status and data straight from the JSON reply, with no setters. A missing key leaves
 * its getter returning null, so PaymentCallback checks data and totalCoinCount before storing the
 * total.
 */
package com.report.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of payment/getPaymentByDeviceId1: what this device has bought so far.
 */
public class GetPaymentModel {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("totalCoinCount")
        private Integer totalCoinCount;

        public Integer getTotalCoinCount() {
            return totalCoinCount;
        }
    }
}
