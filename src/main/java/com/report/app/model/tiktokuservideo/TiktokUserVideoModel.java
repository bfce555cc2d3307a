/*
 * Top-level result of a video listing as parsed by Gson. itemList holds the entries, while
 * statusCode, type and videoListHasMore come straight from their keys. captcha is a flag that no
 * @SerializedName names and that setCaptcha sets.
 */
package com.report.app.model.tiktokuservideo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TiktokUserVideoModel {

    @SerializedName("itemList")
    private List<ItemList> itemList = null;
    /**
     * statusCode and videoListHasMore are primitives, so a missing key reads as 0 or false. That
     * result cannot be told apart from those values sent explicitly.
     */
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("type")
    public String type;

    @SerializedName("videoListHasMore")
    private boolean videoListHasMore;

    /**
     * Gson binds captcha by field name. Its initializer runs because Gson builds the object
     * through the implicit no-arg constructor, so it is false unless the JSON or setCaptcha sets
     * it.
     */
    private boolean captcha = false;

    public List<ItemList> getItemList() {
        return itemList;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getType() {
        return type;
    }

    public boolean isCaptcha() {
        return captcha;
    }

    public boolean isVideoListHasMore() {
        return videoListHasMore;
    }

    public void setCaptcha(boolean captcha) {
        this.captcha = captcha;
    }

    public void setItemList(List<ItemList> itemList) {
        this.itemList = itemList;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoListHasMore(boolean videoListHasMore) {
        this.videoListHasMore = videoListHasMore;
    }
}
