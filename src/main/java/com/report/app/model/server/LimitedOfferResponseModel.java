/*
 * Wraps a limited-offer reply: a status string and a DataLimitedOffer payload under the "data"
 * key, both filled by Gson and null when the key is absent.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class LimitedOfferResponseModel {

    @SerializedName("data")
    private DataLimitedOffer data;

    @SerializedName("status")
    private String status;

    public DataLimitedOffer getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataLimitedOffer data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
