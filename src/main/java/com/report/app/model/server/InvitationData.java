/*
 * Holds the invitation payload: one InvitationCountModel summary and a list of
 * InvitationDetailsModel rows, both mapped from JSON keys by Gson's @SerializedName and exposed
 * through plain getters and setters.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvitationData {

    @SerializedName("invitationCountModel")
    private InvitationCountModel invitationCountModel;

    /**
     * Stays null when the JSON has no such key, so callers must null-check the list before
     * iterating it.
     */
    @SerializedName("invitationDetailsModelList")
    private List<InvitationDetailsModel> invitationDetailsModelList = null;
    public InvitationCountModel getInvitationCountModel() {
        return invitationCountModel;
    }

    public List<InvitationDetailsModel> getInvitationDetailsModelList() {
        return invitationDetailsModelList;
    }

    public void setInvitationCountModel(InvitationCountModel invitationCountModel) {
        this.invitationCountModel = invitationCountModel;
    }

    public void setInvitationDetailsModelList(List<InvitationDetailsModel> invitationDetailsModelList) {
        this.invitationDetailsModelList = invitationDetailsModelList;
    }
}
