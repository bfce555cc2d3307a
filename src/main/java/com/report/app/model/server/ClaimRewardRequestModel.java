/*
 * Request body that names an invitee, by device id and username, and the inviter whose invitation
 * is being claimed; the constructor sets all three and Gson writes them under keys of the same
 * names.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class ClaimRewardRequestModel {

    @SerializedName("inviteeUserDeviceId")
    private String inviteeUserDeviceId = null;
    @SerializedName("inviteeUsername")
    private String inviteeUsername = null;
    @SerializedName("inviterUsername")
    private String inviterUsername = null;

    /**
     * The only constructor takes all three values; with no no-argument constructor, Gson building
     * this from JSON does not call it and leaves absent fields null.
     */
    public ClaimRewardRequestModel(String inviteeUserDeviceId, String inviteeUsername, String inviterUsername) {
        this.inviteeUserDeviceId = inviteeUserDeviceId;
        this.inviteeUsername = inviteeUsername;
        this.inviterUsername = inviterUsername;
    }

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
