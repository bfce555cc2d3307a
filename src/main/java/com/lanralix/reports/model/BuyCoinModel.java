/*
 * A mutable holder for one coin package offer. It stores an image resource, coin count, type text,
 * badge colour and visibility, discount text, two money strings, an ads flag and the store Package
 * used to buy it. The constructor sets every field except extraCoin, which starts at 0 and changes
 * only through its setter. The Package may be null, in which case the wrap-content pager's tap
 * handler skips the purchase.
 */
package com.lanralix.reports.model;

import com.revenuecat.purchases.Package;

public class BuyCoinModel {
    private int imageResource;
    private int coinCount;
    private String txtType;
    private int badgeColor;
    private String discountPercent;
    private boolean badgeVisible;
    /**
     * lineMoney and money are kept as ready-made strings, so no price arithmetic happens here.
     */
    private String lineMoney;
    private String money;
    private boolean isAds;
    /**
     * The RevenueCat Package passed to BillingManager.purchase when this offer's page is tapped.
     */
    private Package aPackage;
    /**
     * Not a constructor argument, so it stays 0 unless setExtraCoin is called.
     */
    private int extraCoin = 0;
    public BuyCoinModel(int imageResource, int coinCount, String txtType, int badgeColor, String discountPercent,
                        boolean badgeVisible, String lineMoney, String money,boolean isAds,Package aPackage) {
        this.imageResource = imageResource;
        this.coinCount = coinCount;
        this.txtType = txtType;
        this.badgeColor = badgeColor;
        this.discountPercent = discountPercent;
        this.badgeVisible = badgeVisible;
        this.lineMoney = lineMoney;
        this.money = money;
        this.isAds = isAds;
        this.aPackage = aPackage;
    }

    public int getBadgeColor() {
        return badgeColor;
    }

    public int getCoinCount() {
        return coinCount;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public int getExtraCoin() {
        return extraCoin;
    }

    public Package getaPackage() {
        return aPackage;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getLineMoney() {
        return lineMoney;
    }

    public String getMoney() {
        return money;
    }

    public String getTxtType() {
        return txtType;
    }
    public boolean isAds() {
        return isAds;
    }
    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }

    public void setBadgeColor(int badgeColor) {
        this.badgeColor = badgeColor;
    }

    public void setBadgeVisible(boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setExtraCoin(int extraCoin) {
        this.extraCoin = extraCoin;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setLineMoney(String lineMoney) {
        this.lineMoney = lineMoney;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTxtType(String txtType) {
        this.txtType = txtType;
    }

    public void setaPackage(Package aPackage) {
        this.aPackage = aPackage;
    }
}
