/*
 * Carries one coin event as plain data: each value goes in through the constructor or a setter and
 * comes back unchanged from its getter, with nothing checked or derived.
 */
package com.report.app.model;

/**
 * A record of one coin change for a user: the amount, plus the user's total before and after. All
 * three counts are stored exactly as given and are not checked against each other.
 */
public class CoinEventModel {
    private String androidId;
    private String log;
    /**
     * Signed, so a negative amount is kept as given, and it is not tied to the two totals: coin 5
     * with totals 10 and 20 is accepted.
     */
    private int coin;
    private String username;
    private int oldUserTotalCoin;
    private int newUserTotalCoin;
    /**
     * Kept as a raw long; no unit or time zone is applied here.
     */
    private long createDate;

    /**
     * Arguments map to fields by position, and coin and the two totals are all int, so swapping
     * any two of them still compiles.
     */
    public CoinEventModel(String androidId, String log, int coin, String username, int oldUserTotalCoin,
                          int newUserTotalCoin, long createDate) {
        this.androidId = androidId;
        this.log = log;
        this.coin = coin;
        this.username = username;
        this.oldUserTotalCoin = oldUserTotalCoin;
        this.newUserTotalCoin = newUserTotalCoin;
        this.createDate = createDate;
    }

    public String getAndroidId() {
        return androidId;
    }

    public int getCoin() {
        return coin;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getLog() {
        return log;
    }

    public int getNewUserTotalCoin() {
        return newUserTotalCoin;
    }

    public int getOldUserTotalCoin() {
        return oldUserTotalCoin;
    }

    public String getUsername() {
        return username;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setLog(String log) {
        this.log = log;
    }

    /**
     * Changing one total leaves the other total and coin as they were.
     */
    public void setNewUserTotalCoin(int newUserTotalCoin) {
        this.newUserTotalCoin = newUserTotalCoin;
    }

    public void setOldUserTotalCoin(int oldUserTotalCoin) {
        this.oldUserTotalCoin = oldUserTotalCoin;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
