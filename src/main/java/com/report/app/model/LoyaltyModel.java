/*
 * Describes one loyalty level: a title, an advantages title, two integer limits, a level image
 * value, a background value, an active flag, and four fixed advantage slots, each made of an int
 * and a String. The constructor takes fifteen arguments and sets every field except level, which
 * stays 0 until setLevel is called. All fields are mutable through setters, and nothing in the
 * class checks how the limits relate to each other or to level.
 */
package com.report.app.model;

public class LoyaltyModel {

    /**
     * Not a constructor parameter, so it reads 0 on every new instance. A caller that orders or
     * identifies levels by this value has to call setLevel first.
     */
    private int level;
    private String title;
    private String advantagesTitle;
    /**
     * This and prevLevelLimit are independent ints. Nothing requires prevLevelLimit to be below
     * loyaltyLimit; for example, 500 and 1000 can be stored swapped without complaint.
     */
    private int loyaltyLimit;
    private int prevLevelLimit;
    private int loyaltyLevelImg;
    private int bgDrawable;
    /**
     * Primitive, so it defaults to the constructor argument and is never null. setActive is the
     * only way to change it afterwards.
     */
    private boolean isActive;

    /**
     * The advantages are four hard-coded pairs rather than a collection. Supporting a fifth would
     * need a new field pair, a new constructor parameter and new accessors, and every constructor
     * call would have to change.
     */
    private int oneAdvantagesImg;
    private String oneAdvantagesString;

    private int twoAdvantagesImg;
    private String twoAdvantagesString;

    private int threeAdvantagesImg;
    private String threeAdvantagesString;

    private int fourAdvantagesImg;
    private String fourAdvantagesString;

    /**
     * The parameter order differs from the field order: bgDrawable and prevLevelLimit come last,
     * after the four advantage pairs. Because many adjacent parameters are plain ints, swapping
     * two of them (for example, bgDrawable and prevLevelLimit) still compiles and silently stores
     * the values in the wrong fields.
     */
    public LoyaltyModel(String title, String advantagesTitle, int loyaltyLimit, int loyaltyLevelImg,
                        boolean isActive, int oneAdvantagesImg, String oneAdvantagesString, int twoAdvantagesImg,
                        String twoAdvantagesString, int threeAdvantagesImg, String threeAdvantagesString,
                        int fourAdvantagesImg, String fourAdvantagesString, int bgDrawable, int prevLevelLimit) {
        this.title = title;
        this.advantagesTitle = advantagesTitle;
        this.loyaltyLimit = loyaltyLimit;
        this.loyaltyLevelImg = loyaltyLevelImg;
        this.isActive = isActive;
        this.oneAdvantagesImg = oneAdvantagesImg;
        this.oneAdvantagesString = oneAdvantagesString;
        this.twoAdvantagesImg = twoAdvantagesImg;
        this.twoAdvantagesString = twoAdvantagesString;
        this.threeAdvantagesImg = threeAdvantagesImg;
        this.threeAdvantagesString = threeAdvantagesString;
        this.fourAdvantagesImg = fourAdvantagesImg;
        this.fourAdvantagesString = fourAdvantagesString;
        this.bgDrawable = bgDrawable;
        this.prevLevelLimit = prevLevelLimit;
    }

    public String getAdvantagesTitle() {
        return advantagesTitle;
    }

    public int getBgDrawable() {
        return bgDrawable;
    }

    public int getFourAdvantagesImg() {
        return fourAdvantagesImg;
    }

    public String getFourAdvantagesString() {
        return fourAdvantagesString;
    }

    /**
     * Returns 0 unless setLevel has been called, since the constructor leaves level untouched.
     */
    public int getLevel() {
        return level;
    }

    public int getLoyaltyLevelImg() {
        return loyaltyLevelImg;
    }

    public int getLoyaltyLimit() {
        return loyaltyLimit;
    }

    public int getOneAdvantagesImg() {
        return oneAdvantagesImg;
    }

    public String getOneAdvantagesString() {
        return oneAdvantagesString;
    }

    /**
     * Returns the value passed as the fifteenth constructor argument, or whatever
     * setPrevLevelLimit stored later.
     */
    public int getPrevLevelLimit() {
        return prevLevelLimit;
    }

    public int getThreeAdvantagesImg() {
        return threeAdvantagesImg;
    }

    public String getThreeAdvantagesString() {
        return threeAdvantagesString;
    }

    public String getTitle() {
        return title;
    }

    public int getTwoAdvantagesImg() {
        return twoAdvantagesImg;
    }

    public String getTwoAdvantagesString() {
        return twoAdvantagesString;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * The parameter is named active while the field is isActive, so the assignment needs no this
     * prefix.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAdvantagesTitle(String advantagesTitle) {
        this.advantagesTitle = advantagesTitle;
    }

    public void setBgDrawable(int bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public void setFourAdvantagesImg(int fourAdvantagesImg) {
        this.fourAdvantagesImg = fourAdvantagesImg;
    }

    public void setFourAdvantagesString(String fourAdvantagesString) {
        this.fourAdvantagesString = fourAdvantagesString;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLoyaltyLevelImg(int loyaltyLevelImg) {
        this.loyaltyLevelImg = loyaltyLevelImg;
    }

    public void setLoyaltyLimit(int loyaltyLimit) {
        this.loyaltyLimit = loyaltyLimit;
    }

    public void setOneAdvantagesImg(int oneAdvantagesImg) {
        this.oneAdvantagesImg = oneAdvantagesImg;
    }

    public void setOneAdvantagesString(String oneAdvantagesString) {
        this.oneAdvantagesString = oneAdvantagesString;
    }

    public void setPrevLevelLimit(int prevLevelLimit) {
        this.prevLevelLimit = prevLevelLimit;
    }

    public void setThreeAdvantagesImg(int threeAdvantagesImg) {
        this.threeAdvantagesImg = threeAdvantagesImg;
    }

    public void setThreeAdvantagesString(String threeAdvantagesString) {
        this.threeAdvantagesString = threeAdvantagesString;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTwoAdvantagesImg(int twoAdvantagesImg) {
        this.twoAdvantagesImg = twoAdvantagesImg;
    }

    public void setTwoAdvantagesString(String twoAdvantagesString) {
        this.twoAdvantagesString = twoAdvantagesString;
    }
}
