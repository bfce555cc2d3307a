/*
 * Collects eight string fields for a user save request, each tagged with a key equal to its field
 * name. No constructor is declared, so Java supplies a no-argument one and every field starts
 * null. Callers fill the fields one at a time through the setters, and nothing here checks that
 * any are present before the object is used.
 */
package com.lanralix.reports.model.server;

import l8.b_2;

public class SaveUserRequestModel {
   @b_2("countryCode")
    private String countryCode;
   @b_2("deviceId")
    private String deviceId;
    @b_2("fcmToken")
    private String fcmToken;
    @b_2("lang")
    private String lang;
    @b_2("nickname")
    private String nickname;
    @b_2("profilePic")
    private String profilePic;
    @b_2("tiktokId")
    private String tiktokId;
    /**
     * uniqueId is kept separate from deviceId and tiktokId; no code here ties the three together
     * or checks that they differ.
     */
    @b_2("uniqueId")
    private String uniqueId;

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getLang() {
        return lang;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getTiktokId() {
        return tiktokId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setTiktokId(String tiktokId) {
        this.tiktokId = tiktokId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
