/*
 * Holds the data for one coin or ticket pack. This covers its product id, coin and extra-coin
 * counts, badge and discount fields, display price strings, and the billing library's
 * ProductDetails and Purchase objects. The full constructor fills the listing and price fields.
 * id, purchase, purchaseTime, itemList, buyCoinType, iapType and discountInt are left to setters.
 * @Keep stops code shrinking from removing or renaming the class, and Serializable lets it pass
 * through Java serialization.
 */
package com.report.app.model;

import androidx.annotation.Keep;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;
import com.report.app.model.tiktokuservideo.ItemList;

import java.io.Serializable;

@Keep
public class BuyCoinModel implements Serializable {
    private int badgeColor;
    private BuyCoinType buyCoinType;
    private int coinCount;
    private String currencyCode;
    private int discountInt;
    private String discountPercent;
    private int extraCoin;
    private IAPType iapType;
    /**
     * A nullable wrapper that stays null until setId is called, since neither constructor sets it.
     */
    private Long id;
    private int imageResource;
    private boolean isAds;
    private boolean badgeVisible;
    private ItemList itemList;
    private String lineMoney;
    private String money;
    /**
     * Numeric price kept beside the display strings money and lineMoney; it follows
     * ProductDetails' micros convention, so a price of 1.99 would be 1990000.
     */
    private long priceAmountMicros;
    private Purchase purchase;
    private String productId;
    private ProductDetails aPackage;
    private String txtType;
    private TYPE type;
    /**
     * Nullable, and set only through setPurchaseTime.
     */
    private Long purchaseTime;

    /**
     * COIN is the default chosen by both constructors; TICKET has to be set through setType.
     */
    public enum TYPE {
        COIN,
        TICKET
    }

    public BuyCoinModel() {
        // Same defaults as the full constructor, so a bare instance starts as a COIN pack with no
        // extra coins.
        extraCoin = 0;
        type = TYPE.COIN;
    }

    /**
     * Sets the thirteen listing fields in order; every field not named here keeps its default of
     * 0, false or null, except extraCoin and type.
     */
    public BuyCoinModel(String productId, int imageResource, int coinCount, String txtType, int badgeColor, String discountPercent, boolean badgeVisible, String lineMoney, String money, boolean isAds, ProductDetails aPackage, String currencyCode, long priceAmountMicros) {
        this.extraCoin = 0;
        this.type = TYPE.COIN;
        this.productId = productId;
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
        this.currencyCode = currencyCode;
        this.priceAmountMicros = priceAmountMicros;
    }

    public int getBadgeColor() {
        return badgeColor;
    }

    public BuyCoinType getBuyCoinType() {
        return buyCoinType;
    }

    public int getCoinCount() {
        return coinCount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getDiscountInt() {
        return discountInt;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public int getExtraCoin() {
        return extraCoin;
    }

    public IAPType getIapType() {
        return iapType;
    }

    public Long getId() {
        return id;
    }

    public int getImageResource() {
        return imageResource;
    }

    public ItemList getItemList() {
        return itemList;
    }

    public String getLineMoney() {
        return lineMoney;
    }

    public String getMoney() {
        return money;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getProductId() {
        return productId;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public Long getPurchaseTime() {
        return purchaseTime;
    }

    public String getTxtType() {
        return txtType;
    }

    public TYPE getType() {
        return type;
    }

    public ProductDetails getaPackage() {
        return aPackage;
    }

    public boolean isAds() {
        return isAds;
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public void setAds(boolean isAds) {
        this.isAds = isAds;
    }

    public void setBadgeColor(int badgeColor) {
        this.badgeColor = badgeColor;
    }

    public void setBadgeVisible(boolean badgeVisible) {
        this.badgeVisible = badgeVisible;
    }

    public void setBuyCoinType(BuyCoinType buyCoinType) {
        this.buyCoinType = buyCoinType;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDiscountInt(int discountInt) {
        this.discountInt = discountInt;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    /**
     * extraCoin starts at 0, and this setter is the only way to change it after construction.
     */
    public void setExtraCoin(int extraCoin) {
        this.extraCoin = extraCoin;
    }

    public void setIapType(IAPType iapType) {
        this.iapType = iapType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }

    public void setLineMoney(String lineMoney) {
        this.lineMoney = lineMoney;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public void setPurchaseTime(Long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setTxtType(String txtType) {
        this.txtType = txtType;
    }

    /**
     * Switching between COIN and TICKET leaves coinCount and every other field unchanged.
     */
    public void setType(TYPE type) {
        this.type = type;
    }

    /**
     * Replacing the ProductDetails does not update money, currencyCode or priceAmountMicros, which
     * were passed in separately.
     */
    public void setaPackage(ProductDetails aPackage) {
        this.aPackage = aPackage;
    }
}
