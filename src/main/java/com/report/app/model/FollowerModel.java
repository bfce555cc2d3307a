/*
 * Holds one follower pack entry: follower count, badge type and visibility, discount text and
 * layout visibility, and two coin amounts. It ends with either a type string or a live-pass flag
 * plus its BuyCoinModel. The two filling constructors differ only in that tail, so an object built
 * with one leaves the other's fields at null or false. popularViewVisible is set only through its
 * setter.
 */
package com.report.app.model;

public class FollowerModel {

    private int followerCount;

    private int badgeType;

    private boolean badgeVisible;

    private String discountPercent;

    private boolean discountCoinLayoutVisible;

    private int lineHowCoin;

    private int howCoin;

    private String type;

    private boolean isLivePassPacket;

    /**
     * Stored by reference, so later changes to that BuyCoinModel show through getBuyCoinModel.
     */
    private BuyCoinModel buyCoinModel;

    /**
     * No constructor sets this, so it stays false until setPopularViewVisible is called.
     */
    private boolean popularViewVisible;

    /**
     * Leaves every field at its default: 0, false or null.
     */
    public FollowerModel() {
    }

    /**
     * Sets type but leaves isLivePassPacket false and buyCoinModel null.
     */
    public FollowerModel(int followerCount, int badgeType, String discountPercent, boolean badgeVisible, boolean discountCoinLayoutVisible, int lineHowCoin, int howCoin, String type) {
        this.followerCount = followerCount;
        this.badgeType = badgeType;
        this.discountPercent = discountPercent;
        this.badgeVisible = badgeVisible;
        this.discountCoinLayoutVisible = discountCoinLayoutVisible;
        this.lineHowCoin = lineHowCoin;
        this.howCoin = howCoin;
        this.type = type;
    }

    /**
     * Sets isLivePassPacket and buyCoinModel but leaves type null, so getType on such an object
     * returns null.
     */
    public FollowerModel(int followerCount, int badgeType, String discountPercent, boolean badgeVisible, boolean discountCoinLayoutVisible, int lineHowCoin, int howCoin, boolean isLivePassPacket, BuyCoinModel buyCoinModel) {
        this.followerCount = followerCount;
        this.badgeType = badgeType;
        this.discountPercent = discountPercent;
        this.badgeVisible = badgeVisible;
        this.discountCoinLayoutVisible =discountCoinLayoutVisible;
        this.lineHowCoin = lineHowCoin;
        this.howCoin = howCoin;
        this.isLivePassPacket = isLivePassPacket;
        this.buyCoinModel = buyCoinModel;
    }

    public int getBadgeType() {
        return badgeType;
    }

    public BuyCoinModel getBuyCoinModel() {
        return buyCoinModel;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getHowCoin() {
        return howCoin;
    }

    public int getLineHowCoin() {
        return lineHowCoin;
    }

    public String getType() {
        return type;
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public boolean isDiscountCoinLayoutVisible() {
        return discountCoinLayoutVisible;
    }

    public boolean isLivePassPacket() {
        return isLivePassPacket;
    }

    public boolean isPopularViewVisible() {
        return popularViewVisible;
    }

    public void setBadgeType(int badgeType) {
        this.badgeType = badgeType;
    }

    public void setBadgeVisible(boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
    }

    public void setBuyCoinModel(BuyCoinModel buyCoinModel) {
        this.buyCoinModel = buyCoinModel;
    }

    public void setDiscountCoinLayoutVisible(boolean discountCoinLayoutVisible) {
        this.discountCoinLayoutVisible = discountCoinLayoutVisible;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setHowCoin(int howCoin) {
        this.howCoin = howCoin;
    }

    public void setLineHowCoin(int lineHowCoin) {
        this.lineHowCoin = lineHowCoin;
    }

    public void setLivePassPacket(boolean livePassPacket) {
        isLivePassPacket = livePassPacket;
    }

    public void setPopularViewVisible(boolean popularViewVisible) {
        this.popularViewVisible = popularViewVisible;
    }

    /**
     * Also works on objects from the live-pass constructor, filling in the type that constructor
     * left null.
     */
    public void setType(String type) {
        this.type = type;
    }
}
