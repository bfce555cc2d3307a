/*
 * Builds the request that applies a limited offer package: Gson writes app type, device token,
 * follower, like and view counts, offer id, user coin count, user id, video cover and video id
 * under their JSON keys. The values are filled field by field through setters, since only the
 * default constructor exists.
 */
package com.report.app.model.server;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SendLimitedOfferPackageModel {

    @SerializedName("appType")
    private Integer appType;

    @SerializedName("deviceToken")
    private String deviceToken;

    /**
     * The three counts are Long while LimitedOffer holds them as Integer; an Integer cannot be
     * passed straight to these setters, so convert it, e.g. (long) offer.getLikeCount(), which
     * throws NullPointerException if the Integer is null.
     */
    @SerializedName("followerCount")
    private Long followerCount;

    @SerializedName("likeCount")
    private Long likeCount;

    @SerializedName("limitedOfferId")
    private Long limitedOfferId;

    @SerializedName("userCoinCount")
    private Integer userCoinCount;

    @SerializedName("userUniqueId")
    private String userUniqueId;

    /**
     * The Java name videoCoverurl differs from its JSON key "coverUrl", and the accessor names
     * follow the Java name.
     */
    @SerializedName("coverUrl")
    private String videoCoverurl;

    @SerializedName("videoId")
    private String videoId;

    @SerializedName("viewCount")
    private Long viewCount;

    public Integer getAppType() {
        return appType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public Long getFollowerCount() {
        return followerCount;
    }

    public Long getLikeCount() {
        return likeCount;
    }

    public Long getLimitedOfferId() {
        return limitedOfferId;
    }

    public Integer getUserCoinCount() {
        return userCoinCount;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public String getVideoCoverurl() {
        return videoCoverurl;
    }

    public String getVideoId() {
        return videoId;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setFollowerCount(Long followerCount) {
        this.followerCount = followerCount;
    }

    public void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
    }

    public void setLimitedOfferId(Long limitedOfferId) {
        this.limitedOfferId = limitedOfferId;
    }

    public void setUserCoinCount(Integer userCoinCount) {
        this.userCoinCount = userCoinCount;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    public void setVideoCoverurl(String videoCoverurl) {
        this.videoCoverurl = videoCoverurl;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setViewCount(Long viewCount) {
        this.viewCount = viewCount;
    }
}
