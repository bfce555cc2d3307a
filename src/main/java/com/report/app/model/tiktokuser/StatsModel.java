/*
 * Gson-mapped profile counters. Each count is a boxed Integer that stays null when its key is
 * missing. The one exception is getFollowingCount, which reports -1 instead. Integer holds at most
 * 2147483647, and Gson fails the whole parse on a larger or fractional number.
 */
package com.report.app.model.tiktokuser;

import com.google.gson.annotations.SerializedName;

public class StatsModel {

    @SerializedName("followingCount")
    private Integer followingCount;
    @SerializedName("diggCount")
    private Integer diggCount;
    @SerializedName("followerCount")
    private Integer followerCount;
    /**
     * heart and heartCount are separate keys stored side by side; neither is derived from the
     * other here.
     */
    @SerializedName("heart")
    private Integer heart;
    @SerializedName("heartCount")
    private Integer heartCount;
    @SerializedName("videoCount")
    private Integer videoCount;

    /**
     * Substitutes -1 for a missing value. For example, JSON lacking followingCount gives -1 here,
     * while lacking followerCount gives null from its getter, so callers cannot treat the two
     * getters alike.
     */
    public Integer getFollowingCount() {
        return followingCount != null ? followingCount : -1;
    }

    public Integer getDiggCount() {
        return diggCount;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public Integer getHeart() {
        return heart;
    }

    public Integer getHeartCount() {
        return heartCount;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public void setDiggCount(Integer diggCount) {
        this.diggCount = diggCount;
    }

    public void setFollowerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public void setHeart(Integer heart) {
        this.heart = heart;
    }

    public void setHeartCount(Integer heartCount) {
        this.heartCount = heartCount;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }
}
