/*
 * Describes one day's entry in a daily rewards list: a done flag, a today flag, a reward flag, two
 * texts, int values for icon, bottom colour and card background, and a reward count. Values come
 * from the seven-argument constructor, or the no-arg one plus setters, or direct writes to the
 * public fields. No method derives one field from another.
 */
package com.report.app.model;

/**
 * The fields are public as well as having accessors, so they can be changed either way and stay in
 * agreement only by sharing storage.
 */
public class DailyRewardsModel {
    /**
     * The reward flag is separate from rewardCount, so a count of 3 with reward false is stored as
     * given.
     */
    public boolean isDoneCheck, isToday, reward;
    public int cardBg;
    public String rewardText, dayText;
    public int rewardIcon;
    public int bottomColor;
    public int rewardCount;

    /**
     * Leaves every boolean false, every int 0 and both strings null until set.
     */
    public DailyRewardsModel() {
    }

    /**
     * This constructor leaves cardBg at 0 and reward false. Use setCardBg and setReward when those
     * values matter.
     */
    public DailyRewardsModel(boolean isDoneCheck, boolean isToday, String rewardText, String dayText, int rewardIcon, int bottomColor, int rewardCount) {
        this.isDoneCheck = isDoneCheck;
        this.isToday = isToday;
        this.rewardText = rewardText;
        this.dayText = dayText;
        this.rewardIcon = rewardIcon;
        this.bottomColor = bottomColor;
        this.rewardCount = rewardCount;
    }

    public int getBottomColor() {
        return bottomColor;
    }

    public int getCardBg() {
        return cardBg;
    }

    public String getDayText() {
        return dayText;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public int getRewardIcon() {
        return rewardIcon;
    }

    public String getRewardText() {
        return rewardText;
    }

    public boolean isDoneCheck() {
        return isDoneCheck;
    }

    /**
     * Only setReward or a direct write to the field can make this true.
     */
    public boolean isReward() {
        return reward;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setBottomColor(int bottomColor) {
        this.bottomColor = bottomColor;
    }

    public void setCardBg(int cardBg) {
        this.cardBg = cardBg;
    }

    public void setDayText(String dayText) {
        this.dayText = dayText;
    }

    /**
     * The parameter has no is prefix, so the bare field name needs no this qualifier; setToday
     * works the same way.
     */
    public void setDoneCheck(boolean doneCheck) {
        isDoneCheck = doneCheck;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardIcon(int rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public void setToday(boolean today) {
        isToday = today;
    }
}
