/*
 * Gson-mapped entry of a user post list, binding snake_case JSON keys such as aweme_id, digg_count
 * and play_count to camelCase fields through each annotation.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class UserPostListItemModel {

    @SerializedName("aweme_id")
    private String awemeId;
    @SerializedName("video_id")
    private String videoId;
    /**
     * Counts are boxed Long, so a key missing from the JSON leaves null rather than zero, and
     * unboxing such a value throws NullPointerException.
     */
    @SerializedName("digg_count")
    private Long diggCount;
    @SerializedName("play_count")
    private Long playCount;
    /**
     * cover and origin_cover are two independent image strings kept exactly as sent; neither falls
     * back to the other here.
     */
    @SerializedName("cover")
    private String cover;
    @SerializedName("origin_cover")
    private String originCover;

    public String getAwemeId() {
        return awemeId;
    }

    public String getCover() {
        return cover;
    }

    public Long getDiggCount() {
        return diggCount;
    }

    public String getOriginCover() {
        return originCover;
    }

    public Long getPlayCount() {
        return playCount;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setAwemeId(String awemeId) {
        this.awemeId = awemeId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDiggCount(Long diggCount) {
        this.diggCount = diggCount;
    }

    public void setOriginCover(String originCover) {
        this.originCover = originCover;
    }

    public void setPlayCount(Long playCount) {
        this.playCount = playCount;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
