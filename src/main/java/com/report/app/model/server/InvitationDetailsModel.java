/*
 * Maps one invitation detail row from JSON through Gson: a coin amount, an id, a checked flag and
 * a min/max value pair, all as boxed types with plain accessors.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class InvitationDetailsModel {
    @SerializedName("coinAmount")
    private Integer coinAmount;

    @SerializedName("id")
    private Integer id;

    /**
     * Boxed Boolean, so an absent key leaves it null, and unboxing getIsChecked() into a boolean
     * would then throw NullPointerException.
     */
    @SerializedName("isChecked")
    private Boolean isChecked;

    @SerializedName("maxValue")
    private Integer maxValue;

    /**
     * minValue and maxValue are stored as sent; nothing here checks that minValue is at most
     * maxValue.
     */
    @SerializedName("minValue")
    private Integer minValue;

    public Integer getCoinAmount() {
        return coinAmount;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsChecked() {
        return isChecked;
    }

    public Integer getMaxValue() {
        return maxValue;
    }

    public Integer getMinValue() {
        return minValue;
    }

    public void setCoinAmount(Integer coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setMaxValue(Integer maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(Integer minValue) {
        this.minValue = minValue;
    }
}
