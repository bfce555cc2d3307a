/*
 * Carries the author-level counters of a parsed video record, each Integer field bound by Gson to
 * the same-named JSON key. A key missing from the JSON leaves its field null, so a null count
 * means no data rather than zero.
 */
package com.report.app.model.tiktokvideo;

import com.google.gson.annotations.SerializedName;

public class AuthorStats {

    /**
     * Any counter above 2147483647 cannot fit this Integer and makes Gson fail the parse; heart
     * and heartCount are read independently, with no check that they agree.
     */
    @SerializedName("diggCount")
    private Integer diggCount;
    @SerializedName("followerCount")
    private Integer followerCount;
    @SerializedName("followingCount")
    private Integer followingCount;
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
