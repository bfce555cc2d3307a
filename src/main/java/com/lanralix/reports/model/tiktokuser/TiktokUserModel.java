/*
 * Groups a StatsModel and a UserModel for one account, plus a captcha flag.
 */
package com.lanralix.reports.model.tiktokuser;

import l8.b_2;

public class TiktokUserModel {
    @b_2("stats")
    private StatsModel stats;
    /**
     * Tagged "user" while the field is named userModel, so the key and the field name differ.
     */
    @b_2("user")
    private UserModel userModel;
    /**
     * Untagged and false by default; only setCaptcha changes it.
     */
    private boolean captcha = false;

    public StatsModel getStats() {
        return stats;
    }

    public UserModel getUserModel() {
        return userModel;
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

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }
}
