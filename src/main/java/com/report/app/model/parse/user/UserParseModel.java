/*
 * Top-level Gson target that bundles parse settings with five sections. The settings are methodId,
 * type, scriptId, and a replaceRequired flag with replaceFirst and replaceLast strings. Each
 * section has the same ParameterName plus JsonField list shape. The class only stores these values
 * and performs no replacement or parsing itself. It has no constructor, so instances begin with
 * null objects, a type of 0 and a false flag until Gson or the setters fill them.
 */
package com.report.app.model.parse.user;

import com.google.gson.annotations.SerializedName;

public class UserParseModel {

    @SerializedName("methodId")
    private String methodId;
    /**
     * Primitive int, so a missing "type" key reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("type")
    private int type;
    /**
     * Primitive boolean, so a missing key reads as false. The replaceFirst and replaceLast strings
     * stay null when they are absent, whatever this flag says.
     */
    @SerializedName("replaceRequired")
    private boolean replaceRequired;
    @SerializedName("replaceFirst")
    private String replaceFirst;
    @SerializedName("replaceLast")
    private String replaceLast;
    @SerializedName("scriptId")
    private String scriptId;
    /**
     * The five sections are mapped separately, so any of them may be null on its own when its key
     * is missing.
     */
    @SerializedName("userInformation")
    private UserInformation userInformation;
    @SerializedName("userStats")
    private UserStats userStats;
    /**
     * Has the same shape as the other sections but its own type, so each section's getter returns
     * a distinct class.
     */
    @SerializedName("userVideoArray")
    private UserVideoArray userVideoArray;
    @SerializedName("userVideoInformation")
    private UserVideoInformation userVideoInformation;
    @SerializedName("userVideoStats")
    private UserVideoStats userVideoStats;


    public String getMethodId() {
        return methodId;
    }

    public String getReplaceFirst() {
        return replaceFirst;
    }

    public String getReplaceLast() {
        return replaceLast;
    }

    public String getScriptId() {
        return scriptId;
    }

    public int getType() {
        return type;
    }

    public UserInformation getUserInformation() {
        return userInformation;
    }

    public UserStats getUserStats() {
        return userStats;
    }

    public UserVideoArray getUserVideoArray() {
        return userVideoArray;
    }

    public UserVideoInformation getUserVideoInformation() {
        return userVideoInformation;
    }

    public UserVideoStats getUserVideoStats() {
        return userVideoStats;
    }

    public boolean isReplaceRequired() {
        return replaceRequired;
    }

    public void setMethodId(String methodId) {
        this.methodId = methodId;
    }

    public void setReplaceFirst(String replaceFirst) {
        this.replaceFirst = replaceFirst;
    }

    public void setReplaceLast(String replaceLast) {
        this.replaceLast = replaceLast;
    }

    public void setReplaceRequired(boolean replaceRequired) {
        this.replaceRequired = replaceRequired;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserInformation(UserInformation userInformation) {
        this.userInformation = userInformation;
    }

    public void setUserStats(UserStats userStats) {
        this.userStats = userStats;
    }

    public void setUserVideoArray(UserVideoArray userVideoArray) {
        this.userVideoArray = userVideoArray;
    }

    public void setUserVideoInformation(UserVideoInformation userVideoInformation) {
        this.userVideoInformation = userVideoInformation;
    }

    public void setUserVideoStats(UserVideoStats userVideoStats) {
        this.userVideoStats = userVideoStats;
    }
}
