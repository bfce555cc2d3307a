/*
 * Holds how many invitations a user has and the total coins earned from them; both are boxed
 * Integers that read null when their keys are missing.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class InvitationCountModel {

    @SerializedName("invitationCount")
    private Integer invitationCount;
    @SerializedName("totalEarnedCoinCountFromInvitation")
    private Integer totalEarnedCoinCountFromInvitation;

    /**
     * May return null, so callers that add or compare the count must check it first.
     */
    public Integer getInvitationCount() {
        return this.invitationCount;
    }

    public Integer getTotalEarnedCoinCountFromInvitation() {
        return this.totalEarnedCoinCountFromInvitation;
    }

    public void setInvitationCount(Integer invitationCount) {
        this.invitationCount = invitationCount;
    }

    public void setTotalEarnedCoinCountFromInvitation(Integer totalEarnedCoinCountFromInvitation) {
        this.totalEarnedCoinCountFromInvitation = totalEarnedCoinCountFromInvitation;
    }
}
