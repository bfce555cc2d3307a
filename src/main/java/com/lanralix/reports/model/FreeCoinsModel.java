/*
 * A holder for one free coin offer: id, title, description, image URL, link, reward, type and
 * package name. Each of these eight fields carries a b_2 annotation whose string equals the field
 * name. isChecking has no annotation and starts false. The no-argument constructor leaves the
 * eight annotated fields null, while the full constructor sets all nine fields.
 */
package com.lanralix.reports.model;

import l8.b_2;

public class FreeCoinsModel {
    @b_2("id")
    private Integer id;
    @b_2("title")
    private String title;
    @b_2("description")
    private String description;
    @b_2("imageUrl")
    private String imageUrl;
    @b_2("urlLink")
    private String urlLink;
    @b_2("reward")
    private Integer reward;
    @b_2("type")
    private Integer type;
    @b_2("packageName")
    private String packageName;
    /**
     * Unlike the other fields, it has no b_2 annotation and starts false. It changes only through
     * setChecking or the full constructor.
     */
    private boolean isChecking = false;

    public FreeCoinsModel() {

    }

    public FreeCoinsModel(Integer id, String title, String description, String imageUrl, String urlLink, Integer reward,
                          Integer type, String packageName, boolean isChecking) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.urlLink = urlLink;
        this.reward = reward;
        this.type = type;
        this.packageName = packageName;
        this.isChecking = isChecking;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getReward() {
        return reward;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public boolean isChecking() {
        return isChecking;
    }

    public void setChecking(boolean checking) {
        isChecking = checking;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }
}
