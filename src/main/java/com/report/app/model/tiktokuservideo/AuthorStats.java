/*
 * Carries an account's aggregate counters as parsed by Gson from the keys named in each
 * @SerializedName. @Keep tells code shrinkers to retain the class and its members, which Gson
 * reaches only by reflection.
 */
package com.report.app.model.tiktokuservideo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class AuthorStats implements Serializable {

    /**
     * Counts are Integers, so a missing key gives null rather than 0. A count above 2147483647
     * makes Gson reject the response.
     */
    @SerializedName("diggCount")
    private Integer diggCount;
    @SerializedName("followerCount")
    private Integer followerCount;
    @SerializedName("followingCount")
    private Integer followingCount;
    /**
     * heart and heartCount come from two separate keys and are stored independently. Neither
     * getter falls back to the other, so one may be null while the other holds a value.
     */
    @SerializedName("heart")
    private Integer heart;
    @SerializedName("heartCount")
    private Integer heartCount;
    @SerializedName("videoCount")
    private Integer videoCount;

    public Integer getDiggCount() {
        return diggCount;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public Integer getFollowingCount() {
        return followingCount;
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
