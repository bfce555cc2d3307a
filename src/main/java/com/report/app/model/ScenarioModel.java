package com.report.app.model;

/**
 * A game prize (HostCallbacks.openScenario): its picture, its text, how many followers, coins or
 * tickets it gives, and the colour of its wheel slot. The scratch grid marks a card revealed, and
 * the cards of the chosen prize selected.
 */
public class ScenarioModel {

    /** What a prize gives: followers, coins, tickets, or nothing. */
    public enum EarnType {
        FOLLOWER, COIN, TICKET, FAIL
    }

    private final int earnImg;
    private final String earnTxt;
    private final int count;
    private final EarnType earnType;
    private final int bgColor;
    private boolean revealed;
    private boolean select;

    public ScenarioModel(int earnImg, String earnTxt, int count, EarnType earnType, int bgColor) {
        this.earnImg = earnImg;
        this.earnTxt = earnTxt;
        this.count = count;
        this.earnType = earnType;
        this.bgColor = bgColor;
    }

    public int getEarnImg() {
        return earnImg;
    }

    public String getEarnTxt() {
        return earnTxt;
    }

    public int getCount() {
        return count;
    }

    public EarnType getEarnType() {
        return earnType;
    }

    public int getBgColor() {
        return bgColor;
    }

    public boolean isRevealed() {
        return revealed;
    }

    public void setRevealed(boolean revealed) {
        this.revealed = revealed;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
