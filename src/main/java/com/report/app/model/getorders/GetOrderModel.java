/*
 * Holds one order as Gson maps it from JSON, plus speedUpCoinCount, isSpeedView and orderLink,
 * which have no @SerializedName. Gson still maps those three under their own field names, so the
 * key for the flag is "isSpeedView". There is no no-arg constructor, so instances that Gson builds
 * skip all three constructors, and unset primitives keep their zero or false defaults. Each
 * constructor fills only a small subset of fields, leaving the others null.
 */
package com.report.app.model.getorders;

import com.google.gson.annotations.SerializedName;

public class GetOrderModel {


    /**
     * Set only by the (Integer, int) constructor or its setter. Otherwise it is 0.
     */
    private int speedUpCoinCount;
    /**
     * Set only by the (Integer, boolean) constructor or its setter. Otherwise it is false.
     */
    private boolean isSpeedView;
    private String orderLink;

    @SerializedName("id")
    private Integer id;

    @SerializedName("videoId")
    private String videoId;

    @SerializedName("coverUrl")
    private String coverUrl;

    @SerializedName("defaultTotal")
    private Integer defaultTotal;

    @SerializedName("total")
    private Integer total;

    @SerializedName("done")
    private Integer done;

    /**
     * Boxed Long, so it is null when the JSON has no "startTime".
     */
    @SerializedName("startTime")
    private Long startTime;

    @SerializedName("type")
    private Integer type;

    /**
     * Primitive boolean, so a missing "speedUp" key reads as false. The Boolean flags below read
     * as null instead.
     */
    @SerializedName("speedUp")
    private boolean speedUp;

    @SerializedName("tiktokId")
    private String tiktokId;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent. Unboxing a
     * null here in an if throws NullPointerException.
     */
    @SerializedName("fullOrderNotificationSent")
    private Boolean fullOrderNotificationSent;

    @SerializedName("halfOrderNotificationSent")
    private Boolean halfOrderNotificationSent;

    @SerializedName("userUniqueId")
    private String userUniqueId;

    @SerializedName("userProfilePicture")
    private String userProfilePicture;

    @SerializedName("userCoinCount")
    private Integer userCoinCount;

    @SerializedName("userLikeOrFollowerCount")
    private Integer userLikeOrFollowerCount;

    /**
     * Also a boxed Boolean, so check it for null before using it as a condition.
     */
    @SerializedName("smm")
    private Boolean smm;


    /**
     * Overloads are chosen by the second argument: new GetOrderModel(7, 30) comes here and sets id
     * 7 and speedUpCoinCount 30, while new GetOrderModel(7, true) goes to the boolean version.
     */
    public GetOrderModel(Integer id, int speedUpCoinCount) {
        this.id = id;
        this.speedUpCoinCount = speedUpCoinCount;
    }

    public GetOrderModel(Integer id, boolean isSpeedView) {
        this.id = id;
        this.isSpeedView = isSpeedView;
    }

    /**
     * The int is autoboxed into the Integer type field. A call such as new GetOrderModel(null, 2)
     * does not compile, because both this constructor and (Integer, int) accept it.
     */
    public GetOrderModel(String coverUrl, int type) {
        this.coverUrl = coverUrl;
        this.type = type;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Integer getDefaultTotal() {
        return defaultTotal;
    }

    public Integer getDone() {
        return done;
    }

    public Boolean getFullOrderNotificationSent() {
        return fullOrderNotificationSent;
    }

    public Boolean getHalfOrderNotificationSent() {
        return halfOrderNotificationSent;
    }

    public Integer getId() {
        return id;
    }

    public String getOrderLink() {
        return orderLink;
    }

    public Boolean getSmm() {
        return smm;
    }

    public int getSpeedUpCoinCount() {
        return speedUpCoinCount;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTiktokId() {
        return tiktokId;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUserCoinCount() {
        return userCoinCount;
    }

    public Integer getUserLikeOrFollowerCount() {
        return userLikeOrFollowerCount;
    }

    public String getUserProfilePicture() {
        return userProfilePicture;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * Returns the primitive flag, so it never returns null, unlike getSmm() or the notification
     * getters.
     */
    public boolean isSpeedUp() {
        return speedUp;
    }

    /**
     * Named from the field isSpeedView. Its setter is setSpeedView, so JavaBean tools see the
     * property as speedView.
     */
    public boolean isSpeedView() {
        return isSpeedView;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDefaultTotal(Integer defaultTotal) {
        this.defaultTotal = defaultTotal;
    }

    public void setDone(Integer done) {
        this.done = done;
    }

    public void setFullOrderNotificationSent(Boolean fullOrderNotificationSent) {
        this.fullOrderNotificationSent = fullOrderNotificationSent;
    }

    public void setHalfOrderNotificationSent(Boolean halfOrderNotificationSent) {
        this.halfOrderNotificationSent = halfOrderNotificationSent;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrderLink(String orderLink) {
        this.orderLink = orderLink;
    }

    public void setSmm(Boolean smm) {
        this.smm = smm;
    }

    public void setSpeedUp(boolean speedUp) {
        this.speedUp = speedUp;
    }

    public void setSpeedUpCoinCount(int speedUpCoinCount) {
        this.speedUpCoinCount = speedUpCoinCount;
    }

    public void setSpeedView(boolean speedView) {
        isSpeedView = speedView;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTiktokId(String tiktokId) {
        this.tiktokId = tiktokId;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserCoinCount(Integer userCoinCount) {
        this.userCoinCount = userCoinCount;
    }

    public void setUserLikeOrFollowerCount(Integer userLikeOrFollowerCount) {
        this.userLikeOrFollowerCount = userLikeOrFollowerCount;
    }

    public void setUserProfilePicture(String userProfilePicture) {
        this.userProfilePicture = userProfilePicture;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
