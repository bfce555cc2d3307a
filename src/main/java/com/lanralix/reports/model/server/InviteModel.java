/*
 * Holds one invite as an id and the invitee's username, each tagged with a matching key, plus an
 * untagged claimed flag.
 */
package com.lanralix.reports.model.server;

import l8.b_2;

public class InviteModel {
    /**
     * Carries no key tag, starts false and changes only through setClaimed; the constructor leaves
     * it alone.
     */
    private boolean isClaimed = false;
    @b_2("id")
    private Integer id;
    @b_2("inviteeUsername")
    private String inviteeUsername;

    public InviteModel(Integer id, String inviteeUsername) {
        this.id = id;
        this.inviteeUsername = inviteeUsername;
    }

    public Integer getId() {
        return id;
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInviteeUsername(String inviteeUsername) {
        this.inviteeUsername = inviteeUsername;
    }
}
