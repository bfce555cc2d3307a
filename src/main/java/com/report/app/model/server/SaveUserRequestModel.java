/*
 * Collects the user fields the app sends when saving a user: country code, device id, fcmToken,
 * language, nickname, profile picture, tiktokId and uniqueId, all Strings under their own JSON
 * keys. Only the default constructor exists, so each value is filled through its setter before
 * Gson serializes the object.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class SaveUserRequestModel {
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Every field starts null, and under Gson's default settings a null field is omitted from the
     * JSON instead of being sent as null.
     */
    @SerializedName("fcmToken")
    private String fcmToken;

    @SerializedName("lang")
    private String lang;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("profilePic")
    private String profilePic;
    @SerializedName("tiktokId")
    private String tiktokId;
    /**
     * uniqueId is separate from deviceId and tiktokId; each is set on its own and nothing here
     * ties them together.
     */
    @SerializedName("uniqueId")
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
