/*
 * Represents one video entry of a listing, parsed by Gson together with the nested Author,
 * AuthorStats, Stats and Video objects it builds from matching JSON sub-objects. Besides the
 * parsed data, each entry carries an isSelect flag that changes only through setSelect or direct
 * field access. clone yields a copy whose flag can change separately while the nested objects stay
 * shared.
 */
package com.report.app.model.tiktokuservideo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ItemList implements Serializable, Cloneable{

    @SerializedName("author")
    private Author author;
    @SerializedName("authorStats")
    private AuthorStats authorStats;
    /**
     * createTime is an Integer, so a missing key leaves null. A value above 2147483647 makes Gson
     * fail the parse.
     */
    @SerializedName("createTime")
    private Integer createTime;
    @SerializedName("desc")
    private String desc;
    @SerializedName("digged")
    private Boolean digged;
    @SerializedName("forFriend")
    private Boolean forFriend;
    /**
     * This id is read from the entry object's own id key. Video holds a separate id field read
     * from its own sub-object.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("itemCommentStatus")
    private Integer itemCommentStatus;
    @SerializedName("itemMute")
    private Boolean itemMute;
    @SerializedName("officalItem")
    private Boolean officalItem;
    @SerializedName("originalItem")
    private Boolean originalItem;
    @SerializedName("secret")
    private Boolean secret;
    @SerializedName("showNotPass")
    private Boolean showNotPass;
    @SerializedName("stats")
    private Stats stats;
    @SerializedName("video")
    private Video video;
    @SerializedName("vl1")
    private Boolean vl1;

    public boolean isSelect;

    public Author getAuthor() {
        return author;
    }

    public AuthorStats getAuthorStats() {
        return authorStats;
    }

    public Integer getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public Boolean getDigged() {
        return digged;
    }

    public Boolean getForFriend() {
        return forFriend;
    }

    public String getId() {
        return id;
    }

    public Integer getItemCommentStatus() {
        return itemCommentStatus;
    }

    public Boolean getItemMute() {
        return itemMute;
    }

    public Boolean getOfficalItem() {
        return officalItem;
    }

    public Boolean getOriginalItem() {
        return originalItem;
    }

    public Boolean getSecret() {
        return secret;
    }

    public Boolean getShowNotPass() {
        return showNotPass;
    }

    public Stats getStats() {
        return stats;
    }

    public Video getVideo() {
        return video;
    }

    public Boolean getVl1() {
        return vl1;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setAuthorStats(AuthorStats authorStats) {
        this.authorStats = authorStats;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDigged(Boolean digged) {
        this.digged = digged;
    }

    public void setForFriend(Boolean forFriend) {
        this.forFriend = forFriend;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemCommentStatus(Integer itemCommentStatus) {
        this.itemCommentStatus = itemCommentStatus;
    }

    public void setItemMute(Boolean itemMute) {
        this.itemMute = itemMute;
    }

    public void setOfficalItem(Boolean officalItem) {
        this.officalItem = officalItem;
    }

    public void setOriginalItem(Boolean originalItem) {
        this.originalItem = originalItem;
    }

    public void setSecret(Boolean secret) {
        this.secret = secret;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowNotPass(Boolean showNotPass) {
        this.showNotPass = showNotPass;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setVl1(Boolean vl1) {
        this.vl1 = vl1;
    }

    /**
     * super.clone succeeds because the class implements Cloneable. The copy is shallow: the clone
     * gets its own isSelect and scalar fields but shares the same Author, AuthorStats, Stats and
     * Video instances. A setter called on one of those nested objects therefore shows through both
     * copies.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
