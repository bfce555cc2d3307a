/*
 * Gson request body holding a page number and userUniqueId under those exact JSON keys. Because
 * page is a primitive int, an unset page is sent as 0, not left out.
 */
package com.report.app.model.getorders;

import com.google.gson.annotations.SerializedName;

public class GetActiveOrdersRequestModel {

    @SerializedName("page")
    private int page;

    @SerializedName("userUniqueId")
    private String userUniqueId;

    public int getPage() {
        return page;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }
}
