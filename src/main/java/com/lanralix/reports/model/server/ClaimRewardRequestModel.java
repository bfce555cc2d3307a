/*
 * Bundles three strings: inviteeUserDeviceId, inviteeUsername and inviterUsername. The constructor
 * sets all three, and each field carries a b_2 string equal to its name. The fields are declared
 * below the constructor, but since none has an initializer, the constructor's assignments are not
 * overwritten.
 */
package com.lanralix.reports.model.server;

import l8.b_2;

public class ClaimRewardRequestModel {

    public ClaimRewardRequestModel(String inviteeUserDeviceId, String inviteeUsername, String inviterUsername) {
        this.inviteeUserDeviceId = inviteeUserDeviceId;
        this.inviteeUsername = inviteeUsername;
        this.inviterUsername = inviterUsername;
    }

    @b_2("inviteeUserDeviceId")
    private String inviteeUserDeviceId;

    @b_2("inviteeUsername")
    private String inviteeUsername;

    @b_2("inviterUsername")
    private String inviterUsername;

    public String getInviteeUserDeviceId() {
        return inviteeUserDeviceId;
    }

    public String getInviteeUsername() {
        return inviteeUsername;
    }

    public String getInviterUsername() {
        return inviterUsername;
    }

    public void setInviteeUserDeviceId(String inviteeUserDeviceId) {
        this.inviteeUserDeviceId = inviteeUserDeviceId;
    }

    public void setInviteeUsername(String inviteeUsername) {
        this.inviteeUsername = inviteeUsername;
    }

    public void setInviterUsername(String inviterUsername) {
        this.inviterUsername = inviterUsername;
    }
}
