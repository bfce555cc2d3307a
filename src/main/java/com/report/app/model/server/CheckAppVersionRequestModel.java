package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the version check: the usernames of the accounts stored on this device.
 */
public class CheckAppVersionRequestModel {
    @SerializedName("userUniqueIdList")
    private final List<String> userUniqueIdList;

    public CheckAppVersionRequestModel(List<String> userUniqueIdList) {
        this.userUniqueIdList = userUniqueIdList;
    }
}
