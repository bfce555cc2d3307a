/*
 * Holds one entry's engagement counters as parsed by Gson from the keys in each @SerializedName.
 * @Keep asks code shrinkers to retain the class that Gson reads by reflection.
 */
package com.report.app.model.tiktokuservideo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class Stats implements Serializable {

    /**
     * Each counter is an Integer, so a missing key gives null rather than 0, and summing or
     * comparing needs a null check. A count above 2147483647 makes Gson reject the parse.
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
