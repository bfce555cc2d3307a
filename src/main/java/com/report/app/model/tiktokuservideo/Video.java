/*
 * Describes the media of one entry as parsed by Gson: cover strings, play and download address
 * strings, dimensions, duration and a list of share covers. Each is read from the key in its
 * @SerializedName. @Keep asks code shrinkers to retain the class that Gson fills by reflection.
 */
package com.report.app.model.tiktokuservideo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class Video implements Serializable {

    @SerializedName("cover")
    private String cover;
    @SerializedName("downloadAddr")
    private String downloadAddr;
    /**
     * duration, height and width are Integers, so any of them may be null. Deriving a value such
     * as width divided by height needs null checks and a nonzero height.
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
     * ratio is stored as a String exactly as sent; nothing here computes it from width and height.
     */
    @SerializedName("ratio")
    private String ratio;
    @SerializedName("reflowCover")
    private String reflowCover;
    /**
     * shareCover is null when the key is missing; when the key is present, Gson replaces it with a
     * new list. getShareCover returns that same list, so changing the returned list changes this
     * Video.
     */
    @SerializedName("shareCover")
    private List<String> shareCover = null;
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

    public List<String> getShareCover() {
        return shareCover;
    }

    public Integer getWidth() {
        return width;
    }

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

    public void setShareCover(List<String> shareCover) {
        this.shareCover = shareCover;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

}
