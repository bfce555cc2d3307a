/*
 * Represents one invitation entry: Gson maps the earned coins, the two ids and the invitee
 * username from JSON, while the constructor fills only id and username for entries built locally.
 * The isClaimed flag has no @SerializedName and is switched through setClaimed.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class InviteModel {
    @SerializedName("earnedCoinPerInvitation")
    private Integer earnedCoinPerInvitation;

    @SerializedName("id")
    private Integer id;

    @SerializedName("invitationId")
    private Integer invitationId;

    @SerializedName("inviteeUsername")
    private String inviteeUsername;

    /**
     * Without an annotation its JSON key is the field name under Gson's default naming; because
     * the class has no no-argument constructor, Gson builds instances without running
     * initializers, which still leaves this boolean false.
     */
    private boolean isClaimed = false;

    /**
     * Leaves earnedCoinPerInvitation and invitationId null until their setters run.
     */
    public InviteModel(Integer id, String inviteeUsername) {
        this.id = id;
        this.inviteeUsername = inviteeUsername;
    }

    public Integer getEarnedCoinPerInvitation() {
        return earnedCoinPerInvitation;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInvitationId() {
        return invitationId;
    }

    public String getInviteeUsername() {
        return inviteeUsername;
    }

    public boolean isClaimed() {
        return isClaimed;
    }

    public void setClaimed(boolean claimed) {
        isClaimed = claimed;
    }

    public void setEarnedCoinPerInvitation(Integer earnedCoinPerInvitation) {
        this.earnedCoinPerInvitation = earnedCoinPerInvitation;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInvitationId(Integer invitationId) {
        this.invitationId = invitationId;
    }

    public void setInviteeUsername(String inviteeUsername) {
        this.inviteeUsername = inviteeUsername;
    }
}
