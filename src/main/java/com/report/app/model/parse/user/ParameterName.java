/*
 * Holds twenty String values, one per named user or video attribute, each under a JSON key equal
 * to its field name. The same type appears as "parameterName" in UserInformation, UserStats,
 * UserVideoArray, UserVideoInformation and UserVideoStats, next to a jsonFields list. Since every
 * field is a String, Gson's string adapter also accepts JSON numbers and booleans as their text.
 * Any key missing from the JSON leaves its field null.
 */
package com.report.app.model.parse.user;

import com.google.gson.annotations.SerializedName;

public class ParameterName {

    /**
     * The identifiers id, uniqueId, secUid and shortId are all kept as text. A numeric JSON id
     * such as 42 reads as "42".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("uniqueId")
    private String uniqueId;
    @SerializedName("secUid")
    private String secUid;
    /**
     * Free-text profile values. Any characters Gson decodes are stored unchanged.
     */
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("signature")
    private String signature;
    /**
     * The three avatar sizes are independent fields. A filled avatarLarger does not fill
     * avatarMedium or avatarThumb.
     */
    @SerializedName("avatarLarger")
    private String avatarLarger;
    @SerializedName("avatarMedium")
    private String avatarMedium;
    @SerializedName("avatarThumb")
    private String avatarThumb;
    /**
     * Typed as String, not boolean: a JSON true is read by Gson as the text "true". Compare it as
     * a string or parse it, rather than testing for null.
     */
    @SerializedName("privateAccount")
    private String privateAccount;
    @SerializedName("shortId")
    private String shortId;
    /**
     * All counts here are Strings. A JSON value 1200 reads as "1200". Callers must parse before
     * doing arithmetic, and Integer.parseInt throws NumberFormatException on null or non-numeric
     * text.
     */
    @SerializedName("followerCount")
    private String followerCount;
    @SerializedName("followingCount")
    private String followingCount;
    @SerializedName("heartCount")
    private String heartCount;
    @SerializedName("videoCount")
    private String videoCount;
    /**
     * Same string rule as the other counts. It is a separate key from heartCount.
     */
    @SerializedName("diggCount")
    private String diggCount;
    /**
     * The three cover fields map to three separate JSON keys, so any subset of them can be
     * present.
     */
    @SerializedName("cover")
    private String cover;
    @SerializedName("originCover")
    private String originCover;
    @SerializedName("dynamicCover")
    private String dynamicCover;
    /**
     * Kept as text like the other counts. Values beyond the int range need Long.parseLong rather
     * than Integer.parseInt.
     */
    @SerializedName("playCount")
    private String playCount;
    /**
     * Sits with the user fields in one flat object, so one ParameterName can carry both user and
     * video keys.
     */
    @SerializedName("videoId")
    private String videoId;

    /**
     * The getters return the stored field directly, which is null for any key missing from the
     * JSON.
     */
    public String getAvatarLarger() {
        return avatarLarger;
    }

    public String getAvatarMedium() {
        return avatarMedium;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public String getCover() {
        return cover;
    }

    public String getDiggCount() {
        return diggCount;
    }

    public String getDynamicCover() {
        return dynamicCover;
    }

    public String getFollowerCount() {
        return followerCount;
    }

    public String getFollowingCount() {
        return followingCount;
    }

    public String getHeartCount() {
        return heartCount;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOriginCover() {
        return originCover;
    }

    public String getPlayCount() {
        return playCount;
    }

    public String getPrivateAccount() {
        return privateAccount;
    }

    public String getSecUid() {
        return secUid;
    }

    public String getShortId() {
        return shortId;
    }

    public String getSignature() {
        return signature;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getVideoId() {
        return videoId;
    }

    /**
     * The setters store the value as given, with no trimming or format check.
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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDiggCount(String diggCount) {
        this.diggCount = diggCount;
    }

    public void setDynamicCover(String dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public void setFollowerCount(String followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowingCount(String followingCount) {
        this.followingCount = followingCount;
    }

    public void setHeartCount(String heartCount) {
        this.heartCount = heartCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOriginCover(String originCover) {
        this.originCover = originCover;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public void setPrivateAccount(String privateAccount) {
        this.privateAccount = privateAccount;
    }

    public void setSecUid(String secUid) {
        this.secUid = secUid;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
