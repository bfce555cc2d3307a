/*
 * Maps a coin order reply from JSON: the CoinDetail list under the "coins" key and an Integer
 * type.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderCoinResponseModel  {
    /**
     * The Java field name differs from its JSON key, and the accessors are named getCoins and
     * setCoins after the key, not after the field.
     */
    @SerializedName("coins")
    private List<CoinDetail> coinDetails = null;

    @SerializedName("type")
    private Integer type;

    public List<CoinDetail> getCoins() {
        return coinDetails;
    }

    public Integer getType() {
        return type;
    }

    public void setCoins(List<CoinDetail> coinDetails) {
        this.coinDetails = coinDetails;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
