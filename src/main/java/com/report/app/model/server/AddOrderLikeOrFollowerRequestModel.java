/*
 * Request body that callers fill through the setters and Gson turns into JSON to place a like or
 * follower order, carrying the target account and video, a cover URL, device details, and the
 * user's coin and count figures. With default Gson settings, String fields left null are dropped
 * from the output, while the int fields are always written, as 0 when never set.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class AddOrderLikeOrFollowerRequestModel {

    @SerializedName("coverUrl")
    private String coverUrl = null;
    @SerializedName("deviceId")
    private String deviceId = null;
    @SerializedName("deviceToken")
    private String deviceToken = null;
    /**
     * Primitive boolean with no initializer, so it is written as false unless setPrediction(true)
     * is called.
     */
    @SerializedName("prediction")
    private boolean prediction;
    @SerializedName("tiktokId")
    private String tiktokId = null;
    /**
     * Plain int, so this key is always present in the JSON, holding 0 when setTotal was never
     * called.
     */
    @SerializedName("total")
    private int total = 0;
    /**
     * Free-form string; nothing here limits it to particular values, so the caller must pass the
     * value the receiver expects.
     */
    @SerializedName("type")
    private String type = null;
    @SerializedName("userCoinCount")
    private int userCoinCount = 0;
    @SerializedName("userLikeOrFollowerCount")
    private int userLikeOrFollowerCount = 0;
    @SerializedName("userUniqueId")
    private String userUniqueId = null;
    @SerializedName("videoId")
    private String videoId = null;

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

    public String getUserUniqueId() {
        return userUniqueId;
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

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
