/*
 * Response wrapper pairing a status with an InvitationData block read from the data key.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class InvitationCountAndDetailResponseModel {


    @SerializedName("data")
    private InvitationData invitationData = null;
    @SerializedName("status")
    private String status = null;
    /**
     * The field is called username but maps to the JSON key userUniqueId, so getUsername and
     * setUsername read and write that key's value.
     */
    @SerializedName("userUniqueId")
    private String username = null;

    /**
     * Sets only the username; status and invitation data stay null until they are set or read from
     * JSON.
     */
    public InvitationCountAndDetailResponseModel(String username) {
        this.username = username;
    }

    public InvitationData getInvitationData() {
        return invitationData;
    }

    public String getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setInvitationData(InvitationData invitationData) {
        this.invitationData = invitationData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
