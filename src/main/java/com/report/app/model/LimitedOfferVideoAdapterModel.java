/*
 * Pairs a list of ItemList entries with an OverlayMarker so both can travel together, for example
 * inside a LimitedOfferRcyModel row. The constructor and setters store the list reference as
 * given, without copying it.
 */
package com.report.app.model;

import com.report.app.controller.OverlayMarker;
import com.report.app.model.tiktokuservideo.ItemList;

import java.util.List;

public class LimitedOfferVideoAdapterModel {

    private OverlayMarker limitedOfferVideoCallback;
    private List<ItemList> videoList;

    public LimitedOfferVideoAdapterModel(OverlayMarker limitedOfferVideoCallback, List<ItemList> videoList) {
        this.limitedOfferVideoCallback = limitedOfferVideoCallback;
        this.videoList = videoList;
    }

    public OverlayMarker getLimitedOfferVideoCallback() {
        return limitedOfferVideoCallback;
    }

    /**
     * Returns the stored reference itself, so the caller and this model share one list.
     */
    public List<ItemList> getVideoList() {
        return videoList;
    }

    public void setLimitedOfferVideoCallback(OverlayMarker limitedOfferVideoCallback) {
        this.limitedOfferVideoCallback = limitedOfferVideoCallback;
    }

    public void setVideoList(List<ItemList> videoList) {
        this.videoList = videoList;
    }
}
