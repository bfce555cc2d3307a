/*
 * Holds a deviceId and a username set by the constructor, plus an offerId that stays null until
 * setOfferId is called. getOfferId unboxes the Integer into an int, so calling it before
 * setOfferId throws a NullPointerException.
 */
package com.lanralix.reports.model.server;

import l8.b_2;

public class GetOfferListForUserRequestModel {

    public GetOfferListForUserRequestModel(String deviceId, String username) {
        this.deviceId = deviceId;
        this.username = username;
    }

    @b_2("offerId")
    private Integer offerId;

    @b_2("deviceId")
    private String deviceId;

    @b_2("username")
    private String username;

    public int getOfferId() {
        return offerId;
    }

    public String getUsername() {
        return username;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
