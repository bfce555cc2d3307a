/*
 * Holds the profile fields of one account as parsed from JSON by Gson. Gson fills each private
 * field by reflection, using the key given in its @SerializedName rather than the Java field name.
 * Every field is a wrapper type, so a key absent from the JSON leaves that field null instead of a
 * zero or false default. The getters return that null unchanged.
 */
package com.report.app.model.tiktokuservideo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class implements Serializable without declaring a serialVersionUID, so the JVM derives one
 * from the class shape. Adding, removing or retyping a field changes that value, and Author
 * objects serialized before the change then fail to read back.
 */
public class Author implements Serializable {

    @SerializedName("avatarLarger")
    private String avatarLarger;
    @SerializedName("avatarMedium")
    private String avatarMedium;
    @SerializedName("avatarThumb")
    private String avatarThumb;
    /**
     * The setting and relation values are kept as raw Integers exactly as received, with no
     * mapping or range check. A JSON number above 2147483647, or one with a non-integral value,
     * makes Gson fail the whole parse.
     */
    @SerializedName("commentSetting")
    private Integer commentSetting;
    @SerializedName("duetSetting")
    private Integer duetSetting;
    /**
     * Getters such as getFtc, getVerified and getPrivateAccount return null for a missing key.
     * Testing one in an if, or assigning it to a boolean, throws NullPointerException on unboxing
     * unless null is handled first.
     */
    @SerializedName("ftc")
    private Boolean ftc;
    /**
     * id is a String, so Gson accepts it whether the JSON sends it quoted or as a bare number.
     * Long identifiers keep every digit with no int overflow.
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
    @SerializedName("secUid")
    private String secUid;
    @SerializedName("secret")
    private Boolean secret;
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

    public String getSecUid() {
        return secUid;
    }

    public Boolean getSecret() {
        return secret;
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
     * Setters only assign: they neither copy nor validate, so null is stored as given.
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

    public void setSecUid(String secUid) {
        this.secUid = secUid;
    }

    public void setSecret(Boolean secret) {
        this.secret = secret;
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
