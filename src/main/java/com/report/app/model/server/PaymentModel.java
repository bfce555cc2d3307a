/*
 * Carries a payment between app and server: the annotated fields (device, currency, value,
 * product, coin count, user id) map to JSON keys, while exception, paymentUrl and isFirebaseEvent
 * hold extra state set through setters. One constructor sets only deviceId; the other sets value,
 * currency, user id, product and device, leaving totalCoinCount for setTotalCoinCount.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class PaymentModel  {
    private String exception;
    private String paymentUrl;
    private boolean isFirebaseEvent;

    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("localCurrency")
    private String localCurrency;
    /**
     * Boxed Double, so a missing value stays null rather than 0.0.
     */
    @SerializedName("localValue")
    private Double localValue;
    @SerializedName("productId")
    private String productId;
    @SerializedName("totalCoinCount")
    private Integer totalCoinCount;
    @SerializedName("userUniqueId")
    private String userUniqueId;


    public PaymentModel(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Argument order differs from field order: value, currency, user id, product id, then device
     * id; mixing up the four String arguments still compiles but stores each value in the wrong
     * field.
     */
    public PaymentModel(Double localValue, String localCurrency, String userUniqueId, String productId, String deviceId) {
        this.localValue = localValue;
        this.localCurrency = localCurrency;
        this.userUniqueId = userUniqueId;
        this.productId = productId;
        this.deviceId = deviceId;
    }


    public String getException() {
        return exception;
    }

    public String getLocalCurrency() {
        return localCurrency;
    }

    public Double getLocalValue() {
        return localValue;
    }

    public String getPaymentUrl() {
        return paymentUrl;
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

    public boolean isFirebaseEvent() {
        return isFirebaseEvent;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setFirebaseEvent(boolean firebaseEvent) {
        isFirebaseEvent = firebaseEvent;
    }

    public void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }

    public void setLocalValue(Double localValue) {
        this.localValue = localValue;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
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
}
