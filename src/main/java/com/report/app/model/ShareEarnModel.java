/*
 * A holder for one row of the share-and-earn list. Its kind is fixed at construction and leaves
 * the class only as an int code. Every other field is mutable and set after creation through its
 * setter. Fields that a row kind does not use keep their defaults: null for link and
 * invitationDetailsModel, 0 for the counts and false for the flags.
 */
package com.report.app.model;

import com.report.app.model.server.InvitationDetailsModel;

/**
 * One row of the share-and-earn list: the invite row, the accepted-invitations summary or one
 * reward tier. getType() gives the row kind as the adapter's codes 10001, 10002 and 10003.
 */
public class ShareEarnModel {

    public enum ShareEarnType {
        INVITE_FRIENDS(10001), ACCEPT_INVITATIONS(10002), BOTTOM_INVITATIONS(10003);

        /**
         * Private, so getType on the model is the only way to read the code.
         */
        private final int code;

        ShareEarnType(int code) {
            this.code = code;
        }
    }

    /**
     * Final and set only by the constructor, so a row never changes kind once it is built.
     */
    private final ShareEarnType shareEarnType;
    private String link;
    private boolean copied;
    private int acceptInvitations;
    private int coinsEarned;
    private boolean first;
    private boolean last;
    private boolean calculate;
    private InvitationDetailsModel invitationDetailsModel;

    public ShareEarnModel(ShareEarnType shareEarnType) {
        this.shareEarnType = shareEarnType;
    }

    /**
     * Returns the code of the kind given to the constructor; for example, ACCEPT_INVITATIONS gives
     * 10002. A null kind makes this throw a NullPointerException.
     */
    public int getType() {
        return shareEarnType.code;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isCopied() {
        return copied;
    }

    public void setCopied(boolean copied) {
        this.copied = copied;
    }

    public int getAcceptInvitations() {
        return acceptInvitations;
    }

    public void setAcceptInvitations(int acceptInvitations) {
        this.acceptInvitations = acceptInvitations;
    }

    public int getCoinsEarned() {
        return coinsEarned;
    }

    public void setCoinsEarned(int coinsEarned) {
        this.coinsEarned = coinsEarned;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isCalculate() {
        return calculate;
    }

    public void setCalculate(boolean calculate) {
        this.calculate = calculate;
    }

    public InvitationDetailsModel getInvitationDetailsModel() {
        return invitationDetailsModel;
    }

    /**
     * The setter stores the given reference as is, so later changes to that object show through
     * this row.
     */
    public void setInvitationDetailsModel(InvitationDetailsModel invitationDetailsModel) {
        this.invitationDetailsModel = invitationDetailsModel;
    }
}
