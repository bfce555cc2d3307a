/*
 * Wrapper whose limitedOfferList key holds LimitedOffer entries; the list stays null, not empty,
 * when the key is absent.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataLimitedOffer {
    @SerializedName("limitedOfferList")
    private List<LimitedOffer> limitedOfferList = null;

    public List<LimitedOffer> getLimitedOfferList() {
        return this.limitedOfferList;
    }

    public void setLimitedOfferList(List<LimitedOffer> limitedOfferList) {
        this.limitedOfferList = limitedOfferList;
    }
}
