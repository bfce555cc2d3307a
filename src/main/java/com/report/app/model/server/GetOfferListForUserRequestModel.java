/*
 * Request body that identifies a user by device id and username, with an OS type and an optional
 * offer id, to ask which offers apply to that user. Every constructor leaves isIOS false, so only
 * setIOS can make it true.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class GetOfferListForUserRequestModel {


    @SerializedName("deviceId")
    private String deviceId = null;
    @SerializedName("isIOS")
    private boolean isIOS = false;
    /**
     * Stays 0 unless it is passed to the three-argument constructor or set with setOsType.
     */
    @SerializedName("osType")
    private int osType = 0;
    @SerializedName("username")
    private String username = null;
    @SerializedName("offerId")
    private Integer offerId = null;
    public GetOfferListForUserRequestModel() {
        this.isIOS = false;
    }
    /**
     * Overloaded on int and Integer: setOfferId(5) resolves to this version, while
     * setOfferId(null) resolves to the Integer version and clears the id.
     */
    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }
    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }
    public GetOfferListForUserRequestModel(String deviceId, String username, int osType) {
        this.deviceId = deviceId;
        this.username = username;
        this.isIOS = false;
        this.osType = osType;
    }

    public GetOfferListForUserRequestModel(String deviceId, String username) {
        this.deviceId = deviceId;
        this.username = username;
        this.isIOS = false;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Unboxes offerId, so it throws NullPointerException while no offer id has been set.
     */
    public int getOfferId() {
        return offerId;
    }

    public int getOsType() {
        return osType;
    }

    public String getUsername() {
        return username;
    }

    public boolean isIOS() {
        return isIOS;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIOS(boolean isIOS) {
        this.isIOS = isIOS;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
