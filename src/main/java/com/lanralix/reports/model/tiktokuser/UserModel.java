/*
 * Holds the profile fields of one account: three avatar strings, several integer settings, boolean
 * flags, several ids, a nickname and a signature, each field tagged with a key equal to its field
 * name. No constructor is declared, so every field starts null and is set only through its setter.
 * Nothing here validates, converts or links fields; each getter returns exactly what its setter
 * last stored.
 */
package com.lanralix.reports.model.tiktokuser;

import l8.b_2;

public class UserModel

{
    /**
     * The three avatar sizes are independent strings; setting one leaves the other two unchanged,
     * so any of them may be null while the others are set.
     */
    @b_2("avatarLarger")
    private String avatarLarger;
    @b_2("avatarMedium")
    private String avatarMedium;
    @b_2("avatarThumb")
    private String avatarThumb;
    /**
     * commentSetting, duetSetting and stitchSetting are boxed Integer codes that are not
     * interpreted here, and null means the value was never set.
     */
    @b_2("commentSetting")
    private Integer commentSetting;
    /**
     * createTime is held as a boxed Integer, so a value above 2,147,483,647 cannot be stored and
     * an unset value is null.
     */
    @b_2("createTime")
    private Integer createTime;
    @b_2("duetSetting")
    private Integer duetSetting;
    /**
     * Boolean wrappers such as ftc, openFavorite, privateAccount, secret and verified have three
     * states, true, false and null, so callers that unbox them must handle null to avoid a
     * NullPointerException.
     */
    @b_2("ftc")
    private Boolean ftc;
    /**
     * id, shortId, secUid and uniqueId are separate string fields; no code here derives one from
     * another or checks that they belong to the same account.
     */
    @b_2("id")
    private String id;
    @b_2("nickname")
    private String nickname;
    @b_2("openFavorite")
    private Boolean openFavorite;
    @b_2("privateAccount")
    private Boolean privateAccount;
    @b_2("relation")
    private Integer relation;
    /**
     * roomId is a plain string that stays null unless setRoomId is called.
     */
    @b_2("roomId")
    private String roomId;
    @b_2("secUid")
    private String secUid;
    @b_2("secret")
    private Boolean secret;
    @b_2("shortId")
    private String shortId;
    @b_2("signature")
    private String signature;
    @b_2("stitchSetting")
    private Integer stitchSetting;
    @b_2("uniqueId")
    private String uniqueId;
    @b_2("verified")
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
