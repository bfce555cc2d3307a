/*
 * Pairs a coin amount with a package name as read from JSON; coinCount is a boxed Integer, so it
 * is null when the key is missing.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class CoinDetail {

    @SerializedName("coinCount")
    private Integer coinCount;
    @SerializedName("packageName")
    private String packageName;

    public Integer getCoinCount() {
        return this.coinCount;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setCoinCount(Integer coinCount) {
        this.coinCount = coinCount;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
