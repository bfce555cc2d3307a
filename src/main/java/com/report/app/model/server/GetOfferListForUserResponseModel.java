/*
 * Response wrapper with a status string and a data list of FreeCoinsModel entries; both stay null
 * when their keys are missing from the JSON.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;
import com.report.app.model.FreeCoinsModel;

import java.util.List;

public class GetOfferListForUserResponseModel {

    @SerializedName("data")
    private List<FreeCoinsModel> data = null;
    @SerializedName("status")
    private String status = null;

    public List<FreeCoinsModel> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<FreeCoinsModel> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
