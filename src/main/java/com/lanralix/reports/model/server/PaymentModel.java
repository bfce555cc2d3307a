/*
 * Holds one payment record: coin total, local amount and currency, user id, product id and device
 * id, each field tagged with a key equal to its name. The two constructors fill different subsets
 * of these fields and the setters fill the rest, so any field that is never set stays null.
 */
package com.lanralix.reports.model.server;

import l8.b_2;

public class PaymentModel {

    /**
     * Boxed Integer, so null means the count was never set, as opposed to zero.
     */
    @b_2("totalCoinCount")
    private Integer totalCoinCount;

    @b_2("localValue")
    private Double localValue;

    @b_2("localCurrency")
    private String localCurrency;


    @b_2("userUniqueId")
    private String userUniqueId;


    @b_2("productId")
    private String productId;


    @b_2("deviceId")
    private String deviceId;

    /**
     * Sets only deviceId; every other field stays null until its setter is called.
     */
    public PaymentModel( String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLocalCurrency() {
        return localCurrency;
    }

    public Double getLocalValue() {
        return localValue;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getTotalCoinCount() {
        return totalCoinCount;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }

    public void setLocalValue(Double localValue) {
        this.localValue = localValue;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTotalCoinCount(Integer totalCoinCount) {
        this.totalCoinCount = totalCoinCount;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    /**
     * Fills five fields but not totalCoinCount, which remains null unless setTotalCoinCount is
     * called afterward.
     */
    public PaymentModel(Double localValue, String localCurrency, String userUniqueId, String productId, String deviceId) {
        this.localValue = localValue;
        this.localCurrency = localCurrency;
        this.userUniqueId = userUniqueId;
        this.productId = productId;
        this.deviceId = deviceId;
    }
}
