/*
 * Gson envelope for the post list reply: a status string and a data array whose elements are
 * parsed into UserPostListItemModel.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPostListResponseModel {
    @SerializedName("status")
    private String status;
    /**
     * Null when the JSON has no data key; an empty array gives an empty list instead.
     */
    @SerializedName("data")
    private List<UserPostListItemModel> data;

    public List<UserPostListItemModel> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<UserPostListItemModel> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
