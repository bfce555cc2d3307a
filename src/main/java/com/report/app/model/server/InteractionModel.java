/*
 * Records one interaction for a user, with its type, a coin amount and a profit figure, written or
 * read as JSON under keys of the same names.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class InteractionModel {


    @SerializedName("coinAmount")
    private int coinAmount;
    @SerializedName("interactionType")
    private String interactionType;
    /**
     * Boxed Double that neither constructor sets, so it stays null unless setProfit is called or
     * the JSON supplies it.
     */
    @SerializedName("profit")
    private Double profit;
    @SerializedName("userUniqueId")
    private String userUniqueId;

    public InteractionModel(String userUniqueId, String interactionType, int coinAmount) {
        this.userUniqueId = userUniqueId;
        this.interactionType = interactionType;
        this.coinAmount = coinAmount;
    }

    /**
     * No-argument constructor that lets Gson build the object from JSON; every field then comes
     * from the keys present, and coinAmount is 0 when its key is absent.
     */
    public InteractionModel() {
    }

    public int getCoinAmount() {
        return coinAmount;
    }

    public String getInteractionType() {
        return interactionType;
    }

    public Double getProfit() {
        return profit;
    }

    public String getUserUniqueId() {
        return userUniqueId;
    }

    public void setCoinAmount(int coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setInteractionType(String interactionType) {
        this.interactionType = interactionType;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setUserUniqueId(String userUniqueId) {
        this.userUniqueId = userUniqueId;
    }
}
