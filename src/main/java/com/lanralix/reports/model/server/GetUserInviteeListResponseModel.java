/*
 * Holds a status string and a list of InviteModel items, set together by the constructor. The
 * constructor stores the caller's list reference, not a copy.
 */
package com.lanralix.reports.model.server;

import java.util.List;

import l8.b_2;

public class GetUserInviteeListResponseModel {

    public GetUserInviteeListResponseModel(String status, List<InviteModel> data) {
        this.status = status;
        this.data = data;
    }

    @b_2("status")
    private String status;

    /**
     * The explicit null initializer runs before the constructor body, so the constructor's
     * assignment still wins even though the field is written below it.
     */
    @b_2("data")
    private List<InviteModel> data = null;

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
