/*
 * Wraps a leaderboard reply: a status string and, under the "data" key, the list of
 * ServerLeaderBoardDataModel rows, each read by Gson.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerLeaderBoardModel {
    /**
     * Null when the reply carries no "data" key; the list keeps the order of the JSON array.
     */
    @SerializedName("data")
    private List<ServerLeaderBoardDataModel> serverLeaderBoardDataModel;

    @SerializedName("status")
    private String status;

    public List<ServerLeaderBoardDataModel> getServerLeaderBoardDataModel() {
        return serverLeaderBoardDataModel;
    }

    public String getStatus() {
        return status;
    }

    public void setServerLeaderBoardDataModel(List<ServerLeaderBoardDataModel> serverLeaderBoardDataModel) {
        this.serverLeaderBoardDataModel = serverLeaderBoardDataModel;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
