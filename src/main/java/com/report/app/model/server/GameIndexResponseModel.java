package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of game/getIndex: the status text and the index of the prize scenario to play.
 */
public class GameIndexResponseModel {
    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private int data;

    public int getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
