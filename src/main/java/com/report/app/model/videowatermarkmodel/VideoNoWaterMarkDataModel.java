/*
 * Holds the data object of a second video response format, whose JSON keys use snake_case; each
 * annotation maps one such key, for example digg_count, to its camelCase field. Gson fills the
 * fields by reflection, so the getters and setters only serve later Java code. The counters are
 * Integers and the media fields are strings, all left null when their key is missing.
 */
package com.report.app.model.videowatermarkmodel;

import com.google.gson.annotations.SerializedName;

public class VideoNoWaterMarkDataModel {

    /**
     * awemeId and id read two distinct keys, aweme_id and id; nothing ties them together, so
     * either can be null or differ from the other.
     */
    @SerializedName("aweme_id")
    private String awemeId;
    @SerializedName("comment_count")
    private Integer commentCount;
    @SerializedName("cover")
    private String cover;
    @SerializedName("create_time")
    private Integer createTime;
    /**
     * Each count field fails the whole parse if its JSON value exceeds 2147483647 or has a
     * fractional part, since Gson converts it to an int strictly.
     */
    @SerializedName("digg_count")
    private Integer diggCount;
    @SerializedName("download_count")
    private Integer downloadCount;
    @SerializedName("id")
    private String id;
    @SerializedName("music")
    private String music;
    @SerializedName("origin_cover")
    private String originCover;
    /**
     * play and wmplay are separate strings read from their own keys, with no fallback between
     * them, so a null play is not replaced by wmplay.
     */
    @SerializedName("play")
    private String play;
    @SerializedName("play_count")
    private Integer playCount;
    @SerializedName("region")
    private String region;
    @SerializedName("share_count")
    private Integer shareCount;
    @SerializedName("title")
    private String title;
    @SerializedName("wmplay")
    private String wmplay;

    public String getAwemeId() {
        return awemeId;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getCover() {
        return cover;
    }

    public Integer getCreateTime() {
        return createTime;
    }

    public Integer getDiggCount() {
        return diggCount;
    }

    public Integer getDownloadCount() {
        return downloadCount;
    }

    public String getId() {
        return id;
    }

    public String getMusic() {
        return music;
    }

    public String getOriginCover() {
        return originCover;
    }

    public String getPlay() {
        return play;
    }

    public Integer getPlayCount() {
        return playCount;
    }

    public String getRegion() {
        return region;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public String getTitle() {
        return title;
    }

    public String getWmplay() {
        return wmplay;
    }

    /**
     * Setters assign without validation; a caller building this object by hand must fill whichever
     * fields its reader expects.
     */
    public void setAwemeId(String awemeId) {
        this.awemeId = awemeId;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setDiggCount(Integer diggCount) {
        this.diggCount = diggCount;
    }

    public void setDownloadCount(Integer downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public void setOriginCover(String originCover) {
        this.originCover = originCover;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public void setPlayCount(Integer playCount) {
        this.playCount = playCount;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWmplay(String wmplay) {
        this.wmplay = wmplay;
    }
}
