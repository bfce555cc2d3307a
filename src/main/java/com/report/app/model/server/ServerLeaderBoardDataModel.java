/*
 * Maps one leaderboard row: invitee count, rank, reward and user unique id, read by Gson from
 * JSON.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class ServerLeaderBoardDataModel {
    @SerializedName("inviteeCount")
    private Integer inviteeCount;

    @SerializedName("rank")
    private Integer rank;

    @SerializedName("reward")
    private Integer reward;

    @SerializedName("userUniqueId")
    private String userUniqueId;


    /**
     * The only constructor takes just the user id, leaving rank, reward and inviteeCount null;
     * Gson, finding no no-argument constructor, creates rows without calling it and fills fields
     * from JSON.
     */
    public ServerLeaderBoardDataModel(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    public Integer getInviteeCount() {
        return inviteeCount;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getReward() {
        return reward;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public void setInviteeCount(Integer inviteeCount) {
        this.inviteeCount = inviteeCount;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }
}
