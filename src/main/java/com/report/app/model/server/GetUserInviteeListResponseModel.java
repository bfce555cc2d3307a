/*
 * Response wrapper holding a status string and a list of InviteModel entries; the constructor sets
 * both, and Gson, which finds no no-argument constructor, fills them straight from the status and
 * data keys.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserInviteeListResponseModel {

    @SerializedName("status")
    private String status = null;
    @SerializedName("data")
    private List<InviteModel> data = null;

    public GetUserInviteeListResponseModel(String status, List<InviteModel> data) {
        this.status = status;
        this.data = data;
    }

    public List<InviteModel> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<InviteModel> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
