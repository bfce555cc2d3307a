/*
 * Holds one row for a list: each instance carries an int type and one of three payload models,
 * picked by which constructor is called. The other two payload fields start as null. A reader
 * checks getType() and then reads the matching getter. The setters can later fill or replace any
 * payload, so the one-payload pattern holds only until a setter is called.
 */
package com.report.app.model;

public class LimitedOfferRcyModel {

    private LimitedOfferTitleModel limitedOfferTitleModel;
    private LimitedOfferIAPModel limitedOfferIAPModel;
    private LimitedOfferVideoAdapterModel limitedOfferVideoAdapterModel;
    /**
     * The caller passes this with the payload, and nothing here checks that its value matches the
     * payload that was set.
     */
    private int type;

    /**
     * Leaves the IAP and video payloads null.
     */
    public LimitedOfferRcyModel(int type, LimitedOfferTitleModel limitedOfferTitleModel) {
        this.type = type;
        this.limitedOfferTitleModel = limitedOfferTitleModel;
    }

    /**
     * Leaves the title and IAP payloads null.
     */
    public LimitedOfferRcyModel(int type, LimitedOfferVideoAdapterModel limitedOfferVideoAdapterModel) {
        this.type = type;
        this.limitedOfferVideoAdapterModel = limitedOfferVideoAdapterModel;
    }

    /**
     * Leaves the title and video payloads null.
     */
    public LimitedOfferRcyModel(int type, LimitedOfferIAPModel limitedOfferIAPModel) {
        this.type = type;
        this.limitedOfferIAPModel = limitedOfferIAPModel;
    }

    public LimitedOfferIAPModel getLimitedOfferIAPModel() {
        return limitedOfferIAPModel;
    }

    public LimitedOfferTitleModel getLimitedOfferTitleModel() {
        return limitedOfferTitleModel;
    }

    public LimitedOfferVideoAdapterModel getLimitedOfferVideoAdapterModel() {
        return limitedOfferVideoAdapterModel;
    }

    public int getType() {
        return type;
    }

    public void setLimitedOfferIAPModel(LimitedOfferIAPModel limitedOfferIAPModel) {
        this.limitedOfferIAPModel = limitedOfferIAPModel;
    }

    public void setLimitedOfferTitleModel(LimitedOfferTitleModel limitedOfferTitleModel) {
        this.limitedOfferTitleModel = limitedOfferTitleModel;
    }

    public void setLimitedOfferVideoAdapterModel(LimitedOfferVideoAdapterModel limitedOfferVideoAdapterModel) {
        this.limitedOfferVideoAdapterModel = limitedOfferVideoAdapterModel;
    }

    public void setType(int type) {
        this.type = type;
    }
}
