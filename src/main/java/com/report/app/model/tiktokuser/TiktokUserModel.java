/*
 * Gson fills the profile, stats and statusCode from their annotated keys. userVideoModel, username
 * and captcha carry no annotation, so they bind only to keys with their own field names. Otherwise
 * they keep whatever setters give them.
 */
package com.report.app.model.tiktokuser;

import com.google.gson.annotations.SerializedName;
import com.report.app.model.tiktokuservideo.TiktokUserVideoModel;

public class TiktokUserModel {

    @SerializedName("user")
    private UserModel userModel;
    @SerializedName("stats")
    private StatsModel stats;
    /**
     * Primitive int, so a missing statusCode reads as 0 rather than null.
     */
    @SerializedName("statusCode")
    private int statusCode;
    private TiktokUserVideoModel userVideoModel;
    private String username;
    /**
     * The class has an implicit no-arg constructor Gson can use, so this starts false and changes
     * only through JSON or setCaptcha.
     */
    private boolean captcha = false;

    public StatsModel getStats() {
        return stats;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public TiktokUserVideoModel getUserVideoModel() {
        return userVideoModel;
    }

    public String getUsername() {
        return username;
    }

    public boolean isCaptcha() {
        return captcha;
    }

    public void setCaptcha(boolean captcha) {
        this.captcha = captcha;
    }

    public void setStats(StatsModel stats) {
        this.stats = stats;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public void setUserVideoModel(TiktokUserVideoModel userVideoModel) {
        this.userVideoModel = userVideoModel;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
