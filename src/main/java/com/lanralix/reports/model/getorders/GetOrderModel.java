/*
 * Holds the twelve values of an order, each field tagged with a b_2 annotation whose string
 * matches the field name. Every field uses a boxed type (Integer, Boolean, String), so any value
 * that has not been set is null rather than 0 or false. The constructor fills only coverUrl and
 * type; the other ten stay null until their setters run. Callers that unbox a getter such as
 * getDone or getSmm into a primitive before it has been set get a NullPointerException.
 */
package com.lanralix.reports.model.getorders;

import l8.b_2;

public class GetOrderModel {

    @b_2("coverUrl")
    private String coverUrl;

    /**
     * Kept apart from total; nothing in this class compares the two, so done may exceed total or
     * be set while total is still null.
     */
    @b_2("done")
    private Integer done;

    @b_2("fullOrderNotificationSent")
    private Boolean fullOrderNotificationSent;

    @b_2("halfOrderNotificationSent")
    private Boolean halfOrderNotificationSent;

    @b_2("id")
    private Integer id;

    @b_2("smm")
    private Boolean smm;

    @b_2("total")
    private Integer total;

    @b_2("type")
    private Integer type;

    @b_2("userCoinCount")
    private Integer userCoinCount;

    @b_2("userProfilePicture")
    private String userProfilePicture;

    @b_2("userUniqueId")
    private String userUniqueId;

    @b_2("videoId")
    private String videoId;

    /**
     * The int argument is autoboxed into the Integer field. A call such as new GetOrderModel(url,
     * 2) leaves id, done, total and the rest null.
     */
    public GetOrderModel(String coverUrl, int type) {

        this.coverUrl = coverUrl;
        this.type = type;
    }

    public String getCoverUrl() {
        return coverUrl;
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

    public Boolean getSmm() {
        return smm;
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

    public String getUserProfilePicture() {
        return userProfilePicture;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    public void setSmm(Boolean smm) {
        this.smm = smm;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Unlike the constructor, this setter takes an Integer, so it can put type back to null.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserCoinCount(Integer userCoinCount) {
        this.userCoinCount = userCoinCount;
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
