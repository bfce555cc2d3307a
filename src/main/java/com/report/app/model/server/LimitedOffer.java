/*
 * Describes one limited-time package from the server: Gson fills discount, follower, like and view
 * counts, id, image URL, purchase key, texts and total coins from matching JSON keys. Two further
 * fields, buyCoinModel and select, carry no @SerializedName and are set through setters, linking
 * the offer to a BuyCoinModel and marking it as selected. All numeric fields are boxed, so any key
 * missing from the JSON leaves its value null.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;
import com.report.app.model.BuyCoinModel;

public class LimitedOffer  {

    @SerializedName("discount")
    private Integer discount;

    @SerializedName("followerCount")
    private Integer followerCount;

    /**
     * id is a Long, unlike the Integer ids elsewhere in this package;
     * SendLimitedOfferPackageModel.limitedOfferId is also a Long, so this value can be passed to
     * it without conversion.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("inAppPurchaseKey")
    private String inAppPurchaseKey;

    @SerializedName("likeCount")
    private Integer likeCount;

    @SerializedName("packageDescription")
    private String packageDescription;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("totalCoin")
    private Integer totalCoin;

    @SerializedName("viewCount")
    private Integer viewCount;
    /**
     * Not annotated, yet Gson still reads and writes it under its field name unless the Gson
     * instance excludes it; it stays null until setBuyCoinModel is called.
     */
    private BuyCoinModel buyCoinModel;
    /**
     * Primitive boolean, so it defaults to false and never holds null.
     */
    private boolean select;

    public BuyCoinModel getBuyCoinModel() {
        return buyCoinModel;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInAppPurchaseKey() {
        return inAppPurchaseKey;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getPackageDescription() {
        return packageDescription;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getTotalCoin() {
        return totalCoin;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setBuyCoinModel(BuyCoinModel buyCoinModel) {
        this.buyCoinModel = buyCoinModel;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setFollowerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInAppPurchaseKey(String inAppPurchaseKey) {
        this.inAppPurchaseKey = inAppPurchaseKey;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTotalCoin(Integer totalCoin) {
        this.totalCoin = totalCoin;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
}
