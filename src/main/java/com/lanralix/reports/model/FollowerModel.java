/*
 * A holder for one follower package offer: follower count, badge type and visibility, a discount
 * text, whether the discount coin layout shows, and two coin amounts. The constructor sets every
 * field, and each field has a plain getter and setter. Nothing is checked or derived.
 */
package com.lanralix.reports.model;

public class FollowerModel {
    private int followerCount;
    private int badgeType;
    /**
     * The discount is kept as text rather than a number, so no formatting or arithmetic happens
     * here.
     */
    private String discountPercent;
    private boolean badgeVisible;
    private boolean discountCoinLayoutVisible;
    /**
     * lineHowCoin and howCoin are separate ints. Nothing here relates one to the other or checks
     * their order.
     */
    private int lineHowCoin;
    private int howCoin;

    public FollowerModel(int followerCount, int badgeType, String discountPercent, boolean badgeVisible,
                         boolean discountCoinLayoutVisible, int lineHowCoin, int howCoin) {
        this.followerCount = followerCount;
        this.badgeType = badgeType;
        this.discountPercent = discountPercent;
        this.badgeVisible = badgeVisible;
        this.discountCoinLayoutVisible = discountCoinLayoutVisible;
        this.lineHowCoin = lineHowCoin;
        this.howCoin = howCoin;
    }

    public int getBadgeType() {
        return badgeType;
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

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public boolean isDiscountCoinLayoutVisible() {
        return discountCoinLayoutVisible;
    }

    public void setBadgeType(int badgeType) {
        this.badgeType = badgeType;
    }

    public void setBadgeVisible(boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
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
}
