/*
 * Holds the author block of a parsed video record as plain fields that Gson fills, each field
 * reading the JSON key named in its annotation. Gson writes the private fields directly by
 * reflection, so the getters and setters serve only the Java code that reads or builds the object
 * afterwards. Every field uses a boxed type, so a key missing from the JSON leaves null rather
 * than 0 or false, and readers must null-check before unboxing.
 */
package com.report.app.model.tiktokvideo;

import com.google.gson.annotations.SerializedName;

public class Author {

    /**
     * The annotation string, not the field name, decides which JSON key fills the field, so
     * renaming the field is harmless but editing the string changes what is read; here every key
     * matches its field name exactly.
     */
    @SerializedName("avatarLarger")
    private String avatarLarger;
    @SerializedName("avatarMedium")
    private String avatarMedium;
    @SerializedName("avatarThumb")
    private String avatarThumb;
    /**
     * The Integer fields, such as this one, accept only whole numbers that fit a Java int; Gson
     * rejects a larger number with a parse error instead of wrapping it, so a value of 3000000000
     * would fail the whole parse.
     */
    @SerializedName("commentSetting")
    private Integer commentSetting;
    @SerializedName("createTime")
    private Integer createTime;
    @SerializedName("duetSetting")
    private Integer duetSetting;
    /**
     * Boolean rather than boolean gives three states: true, false, and null when the key was
     * absent; using a null one directly in an if test throws NullPointerException on unboxing.
     */
    @SerializedName("ftc")
    private Boolean ftc;
    /**
     * Kept as a String: Gson copies the text of either a quoted or a bare numeric value, so long
     * identifiers keep every digit with no int range limit.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("openFavorite")
    private Boolean openFavorite;
    @SerializedName("privateAccount")
    private Boolean privateAccount;
    @SerializedName("relation")
    private Integer relation;
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("secUid")
    private String secUid;
    @SerializedName("secret")
    private Boolean secret;
    @SerializedName("shortId")
    private String shortId;
    @SerializedName("signature")
    private String signature;
    @SerializedName("stitchSetting")
    private Integer stitchSetting;
    @SerializedName("uniqueId")
    private String uniqueId;
    @SerializedName("verified")
    private Boolean verified;

    public String getAvatarLarger() {
        return avatarLarger;
    }

    public String getAvatarMedium() {
        return avatarMedium;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public Integer getCommentSetting() {
        return commentSetting;
    }

    public Integer getCreateTime() {
        return createTime;
    }

    public Integer getDuetSetting() {
        return duetSetting;
    }

    public Boolean getFtc() {
        return ftc;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public Boolean getOpenFavorite() {
        return openFavorite;
    }

    public Boolean getPrivateAccount() {
        return privateAccount;
    }

    public Integer getRelation() {
        return relation;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSecUid() {
        return secUid;
    }

    public Boolean getSecret() {
        return secret;
    }

    public String getShortId() {
        return shortId;
    }

    public String getSignature() {
        return signature;
    }

    public Integer getStitchSetting() {
        return stitchSetting;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public Boolean getVerified() {
        return verified;
    }

    /**
     * Setters only replace the stored reference; nothing checks or normalises the value, and Gson
     * never calls them during parsing.
     */
    public void setAvatarLarger(String avatarLarger) {
        this.avatarLarger = avatarLarger;
    }

    public void setAvatarMedium(String avatarMedium) {
        this.avatarMedium = avatarMedium;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public void setCommentSetting(Integer commentSetting) {
        this.commentSetting = commentSetting;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setDuetSetting(Integer duetSetting) {
        this.duetSetting = duetSetting;
    }

    public void setFtc(Boolean ftc) {
        this.ftc = ftc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenFavorite(Boolean openFavorite) {
        this.openFavorite = openFavorite;
    }

    public void setPrivateAccount(Boolean privateAccount) {
        this.privateAccount = privateAccount;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSecUid(String secUid) {
        this.secUid = secUid;
    }

    public void setSecret(Boolean secret) {
        this.secret = secret;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStitchSetting(Integer stitchSetting) {
        this.stitchSetting = stitchSetting;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }
}
