package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of invitation/updateReward: the ids of the invitations whose reward is claimed.
 */
public class UpdateInvitationRewardList {
    @SerializedName("invitationIdList")
    private final List<Integer> invitationIdList;

    public UpdateInvitationRewardList(List<Integer> invitationIdList) {
        this.invitationIdList = invitationIdList;
    }
}
