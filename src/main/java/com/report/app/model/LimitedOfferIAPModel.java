/*
 * Pairs a list of LimitedOffer entries with a BannerMarker callback so both travel as one object.
 */
package com.report.app.model;

import com.report.app.controller.BannerMarker;
import com.report.app.model.server.LimitedOffer;

import java.util.List;

public class LimitedOfferIAPModel {

    private List<LimitedOffer> limitedOfferList;

    private BannerMarker limitedOfferPacksCallback;

    /**
     * Keeps the given list reference, so later changes to that list show through
     * getLimitedOfferList; neither argument is checked for null.
     */
    public LimitedOfferIAPModel(List<LimitedOffer> limitedOfferList, BannerMarker limitedOfferPacksCallback) {
        this.limitedOfferList = limitedOfferList;
        this.limitedOfferPacksCallback = limitedOfferPacksCallback;
    }

    public List<LimitedOffer> getLimitedOfferList() {
        return limitedOfferList;
    }

    public BannerMarker getLimitedOfferPacksCallback() {
        return limitedOfferPacksCallback;
    }

    public void setLimitedOfferList(List<LimitedOffer> limitedOfferList) {
        this.limitedOfferList = limitedOfferList;
    }

    public void setLimitedOfferPacksCallback(BannerMarker limitedOfferPacksCallback) {
        this.limitedOfferPacksCallback = limitedOfferPacksCallback;
    }
}
