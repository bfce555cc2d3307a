/*
 * An immutable request body: both fields are set once in the constructor and have no getters. Gson
 * reads them only to serialize the call's body.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Body of invitation/getUserInviteeListUpdated: this device and the inviting username.
 */
public class GetUserInviteeListRequestModel {
    @SerializedName("deviceId")
    private final String deviceId;
    @SerializedName("username")
    private final String username;

    public GetUserInviteeListRequestModel(String deviceId, String username) {
        this.deviceId = deviceId;
        this.username = username;
    }
}
