package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Body of block/blockUser: the username to block.
 */
public class UserBlockRequestModel {
    @SerializedName("userUniqueId")
    private final String userUniqueId;

    public UserBlockRequestModel(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }
}
