/*
 * Holds the per-video counters that Gson reads from the stats object, one Integer per JSON key.
 */
package com.report.app.model.tiktokvideo;

import com.google.gson.annotations.SerializedName;

public class Stats {

    /**
     * Each counter is null when its key is absent, and parsing fails outright for a value above
     * 2147483647; sum these as long, since two counts near the int limit overflow an int sum.
     */
    @SerializedName("commentCount")
    private Integer commentCount;
    @SerializedName("diggCount")
    private Integer diggCount;
    @SerializedName("playCount")
    private Integer playCount;
    @SerializedName("shareCount")
    private Integer shareCount;

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getDiggCount() {
        return diggCount;
    }

    public Integer getPlayCount() {
        return playCount;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setDiggCount(Integer diggCount) {
        this.diggCount = diggCount;
    }

    public void setPlayCount(Integer playCount) {
        this.playCount = playCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

}
