/*
 * Gathers one video's data as Gson parses it: the nested author, authorStats, stats and video
 * objects are each bound to their own classes, while id, desc, createTime and privateItem sit
 * directly here. Any nested object absent from the JSON stays null, so a chain such as
 * getStats().getDiggCount() needs a null check at each step.
 */
package com.report.app.model.tiktokvideo;

import com.google.gson.annotations.SerializedName;

public class ItemStruct {

    @SerializedName("author")
    private Author author;
    @SerializedName("authorStats")
    private AuthorStats authorStats;
    @SerializedName("createTime")
    private Integer createTime;
    @SerializedName("desc")
    private String desc;
    @SerializedName("id")
    private String id;
    /**
     * privateItem is a Boolean, so an absent key gives null and unboxing it in a condition throws
     * NullPointerException; treat null explicitly.
     */
    @SerializedName("privateItem")
    private Boolean privateItem;
    @SerializedName("stats")
    private Stats stats;
    @SerializedName("video")
    private Video video;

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

    public String getId() {
        return id;
    }

    public Boolean getPrivateItem() {
        return privateItem;
    }

    public Stats getStats() {
        return stats;
    }

    public Video getVideo() {
        return video;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setPrivateItem(Boolean privateItem) {
        this.privateItem = privateItem;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

}
