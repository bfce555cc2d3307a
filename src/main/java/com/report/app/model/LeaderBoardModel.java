/*
 * A mutable holder with no constructor, filled field by field through setters; nothing here checks
 * one field against another. Until a setter is called, the strings stay null, rank stays 0 and
 * deviceUser stays false. Whatever builds the rows must set the type and the fields that kind of
 * row shows.
 */
package com.report.app.model;

/**
 * One row of the leader board: a ranked user (LEADER) or a line of text (TEXT).
 */
public class LeaderBoardModel {

    /**
     * The row kind; type stays null until setType is called.
     */
    public enum LeaderBoardType {
        LEADER, TEXT
    }

    private LeaderBoardType type;
    private int rank;
    private boolean deviceUser;
    /**
     * The rank as display text, held apart from the int rank, so the two only agree if both
     * setters are called with matching values.
     */
    private String txtRank;
    private String txtUsername;
    private String txtUserCount;
    /**
     * Kept as display text, like the other txt fields, so any formatting is done before it is set.
     */
    private String txtTotalUserCoinCount;
    private String txtTextType;

    public LeaderBoardType getType() {
        return type;
    }

    public void setType(LeaderBoardType type) {
        this.type = type;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isDeviceUser() {
        return deviceUser;
    }

    public void setDeviceUser(boolean deviceUser) {
        this.deviceUser = deviceUser;
    }

    public String getTxtRank() {
        return txtRank;
    }

    public void setTxtRank(String txtRank) {
        this.txtRank = txtRank;
    }

    public String getTxtUsername() {
        return txtUsername;
    }

    public void setTxtUsername(String txtUsername) {
        this.txtUsername = txtUsername;
    }

    public String getTxtUserCount() {
        return txtUserCount;
    }

    public void setTxtUserCount(String txtUserCount) {
        this.txtUserCount = txtUserCount;
    }

    public String getTxtTotalUserCoinCount() {
        return txtTotalUserCoinCount;
    }

    public void setTxtTotalUserCoinCount(String txtTotalUserCoinCount) {
        this.txtTotalUserCoinCount = txtTotalUserCoinCount;
    }

    public String getTxtTextType() {
        return txtTextType;
    }

    public void setTxtTextType(String txtTextType) {
        this.txtTextType = txtTextType;
    }
}
