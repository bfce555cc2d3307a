/*
 * Holder that pairs a uniqueId with a deviceToken, which Gson writes and reads under those same
 * key names.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class UserPostListModel {
    /**
     * Public as well as reachable through accessors, so code may set it either way.
     */
    @SerializedName("uniqueId")
    public String uniqueId;

    @SerializedName("deviceToken")
    public String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
