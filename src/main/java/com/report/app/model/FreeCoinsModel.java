/*
 * Describes one free-coin entry that Gson reads from or writes to JSON: description, id, image
 * URL, reward, title, numeric type, link URL and package name. Each @SerializedName fixes the JSON
 * key, so renaming a Java field does not change the format. @Keep stops shrinking from stripping
 * the class. isChecking has no @SerializedName, so Gson uses its field name as the key.
 */
package com.report.app.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class FreeCoinsModel implements Serializable {
    @SerializedName(value = "description")
    private String description;
    /**
     * Boxed Integer fields stay null when the JSON omits their key, unlike an int, which would
     * default to 0.
     */
    @SerializedName(value = "id")
    private Integer id;
    @SerializedName(value = "imageUrl")
    private String imageUrl;
    @SerializedName(value = "reward")
    private Integer reward;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "type")
    private Integer type;
    @SerializedName(value = "urlLink")
    private String urlLink;
    @SerializedName(value = "packageName")
    private String packageName;

    /**
     * Starts false; Gson calls the no-argument constructor, so this default holds when the JSON
     * lacks the key.
     */
    private boolean isChecking = false;

    public FreeCoinsModel() {
    }

    /**
     * Sets all nine fields, including isChecking.
     */
    public FreeCoinsModel(Integer id, String title, String description, String imageUrl, String urlLink, Integer reward, Integer type, String packageName, boolean isChecking) {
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
        return this.description;
    }

    public Integer getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Integer getReward() {
        return this.reward;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getType() {
        return this.type;
    }

    public String getUrlLink() {
        return this.urlLink;
    }

    public boolean isChecking() {
        return isChecking;
    }

    /**
     * The only way to change isChecking after construction.
     */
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
