/*
 * Describes the media of one parsed video: Gson binds the cover image strings, the play and
 * download addresses, and the size and duration numbers to the matching keys of the video object.
 * Width, height and duration are Integers, so absent keys leave null; ratio is text, not a
 * computed number, and nothing here checks it against width and height.
 */
package com.report.app.model.tiktokvideo;

import com.google.gson.annotations.SerializedName;

public class Video {

    /**
     * The cover, dynamicCover, originCover and reflowCover strings are stored exactly as received;
     * no field validates or rewrites them.
     */
    @SerializedName("cover")
    private String cover;
    @SerializedName("downloadAddr")
    private String downloadAddr;
    /**
     * duration is a whole-number Integer; a JSON value with a fractional part such as 15.5 makes
     * Gson's parse fail rather than round.
     */
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("dynamicCover")
    private String dynamicCover;
    @SerializedName("height")
    private Integer height;
    @SerializedName("id")
    private String id;
    @SerializedName("originCover")
    private String originCover;
    @SerializedName("playAddr")
    private String playAddr;
    /**
     * Kept as a String, so text that is not a plain number parses without error.
     */
    @SerializedName("ratio")
    private String ratio;
    @SerializedName("reflowCover")
    private String reflowCover;
    @SerializedName("width")
    private Integer width;

    public String getCover() {
        return cover;
    }

    public String getDownloadAddr() {
        return downloadAddr;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getDynamicCover() {
        return dynamicCover;
    }

    public Integer getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getOriginCover() {
        return originCover;
    }

    public String getPlayAddr() {
        return playAddr;
    }

    public String getRatio() {
        return ratio;
    }

    public String getReflowCover() {
        return reflowCover;
    }

    public Integer getWidth() {
        return width;
    }

    /**
     * Setters overwrite without checks; Gson sets the fields directly and does not call them.
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDownloadAddr(String downloadAddr) {
        this.downloadAddr = downloadAddr;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginCover(String originCover) {
        this.originCover = originCover;
    }

    public void setPlayAddr(String playAddr) {
        this.playAddr = playAddr;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setReflowCover(String reflowCover) {
        this.reflowCover = reflowCover;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
