/*
 * Carries a purchase to and from verification. Code builds it either from full Play Billing
 * purchase details or from just the token, product, device and user. Gson writes it out and reads
 * the reply, and the reply's verified key fills the flag. getPurchase lazily rebuilds the stored
 * Purchase when its product list comes back empty.
 */
package com.report.app.model.server;

import com.android.billingclient.api.Purchase;
import com.google.gson.annotations.SerializedName;

public class VerifyPurchaseModel {

    /**
     * Neither constructor touches this, so a newly built instance reports false until a setter or
     * deserialization sets it.
     */
    @SerializedName("verified")
    private boolean verified;
    @SerializedName("productId")
    private String productId;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("userUniqueId")
    private String userUniqueId;
    /**
     * Primitive fields default to 0 when the short constructor is used, not null, so 0 cannot be
     * told apart from "not given".
     */
    @SerializedName("purchaseTime")
    private long purchaseTime;
    @SerializedName("purchaseState")
    private int purchaseState;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("purchaseToken")
    private String purchaseToken;
    @SerializedName("acknowledged")
    private boolean acknowledged;
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Short form: orderId and packageName stay null, numbers stay 0, acknowledged stays false and
     * no Purchase is kept. Its argument order is deviceId then userUniqueId.
     */
    public VerifyPurchaseModel(String purchaseToken, String productId, String deviceId, String userUniqueId) {
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.deviceId = deviceId;
        this.userUniqueId = userUniqueId;
    }

    private Purchase purchase;

    /**
     * Copies every field except verified. Here userUniqueId comes before deviceId, the reverse of
     * the short constructor, so swapping two strings compiles silently.
     */
    public VerifyPurchaseModel(String purchaseToken, String productId, String orderId, String packageName, long purchaseTime,
                               int purchaseState, int quantity, boolean acknowledged, Purchase purchase, String userUniqueId, String deviceId) {
        this.purchaseToken = purchaseToken;
        this.productId = productId;
        this.orderId = orderId;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.quantity = quantity;
        this.acknowledged = acknowledged;
        this.purchase = purchase;
        this.deviceId = deviceId;
        this.userUniqueId = userUniqueId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the stored Purchase, first rebuilding it when its product list is empty. The result
     * replaces the field, so later calls skip the reparse. On a JSONException the old object is
     * kept and returned, still with no products. A null field is returned as null.
     */
    public Purchase getPurchase() {
        // A purchase kept in Hawk (PURCHASE_NOT_SERVER_VERIFY) comes back with its original JSON
        // but not its parsed form, so it is read again from that JSON.
        if (purchase != null && purchase.getProducts().isEmpty()) {
            try {
                purchase = new Purchase(purchase.getOriginalJson(), purchase.getSignature());
            } catch (org.json.JSONException ignored) {
            }
        }
        return purchase;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public void setPurchaseState(int purchaseState) {
        this.purchaseState = purchaseState;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
