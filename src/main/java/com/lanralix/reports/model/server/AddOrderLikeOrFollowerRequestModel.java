/*
 * Holds the ten values sent when adding an order, each field tagged with a b_2 string equal to its
 * name. There is no constructor, so a new instance starts with null strings, 0 for total,
 * userCoinCount and userLikeOrFollowerCount, and false for prediction. The caller fills every
 * value through the setters before passing the object on.
 */
package com.lanralix.reports.model.server;

import l8.b_2;

public class AddOrderLikeOrFollowerRequestModel {

    @b_2("coverUrl")
    private String coverUrl;

    @b_2("deviceId")
    private String deviceId;

    @b_2("deviceToken")
    private String deviceToken;

    /**
     * A primitive boolean, so it is never null. It defaults to false, and its getter is named
     * isPrediction rather than getPrediction.
     */
    @b_2("prediction")
    private boolean prediction;

    @b_2("tiktokId")
    private String tiktokId;

    @b_2("total")
    private int total;

    /**
     * Held as a String here, whereas GetOrderModel keeps its type as an Integer, so values moving
     * between the two need converting.
     */
    @b_2("type")
    private String type;

    /**
     * This and userLikeOrFollowerCount are primitive ints, so an unset count reads as 0, not null.
     */
    @b_2("userCoinCount")
    private int userCoinCount;

    @b_2("userLikeOrFollowerCount")
    private int userLikeOrFollowerCount;

    @b_2("videoId")
    private String videoId;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getTiktokId() {
        return tiktokId;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public int getUserCoinCount() {
        return userCoinCount;
    }

    public int getUserLikeOrFollowerCount() {
        return userLikeOrFollowerCount;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isPrediction() {
        return prediction;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setPrediction(boolean prediction) {
        this.prediction = prediction;
    }

    public void setTiktokId(String tiktokId) {
        this.tiktokId = tiktokId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserCoinCount(int userCoinCount) {
        this.userCoinCount = userCoinCount;
    }

    public void setUserLikeOrFollowerCount(int userLikeOrFollowerCount) {
        this.userLikeOrFollowerCount = userLikeOrFollowerCount;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
