/*
 * Holds an earnImg int, an earnTxt string, a position, a howCoin count and a bg flag. The
 * constructor sets all of these except bg, which stays false until setBg is called, and every
 * value can be changed later through its setter.
 */
package com.report.app.model;

public class WinCoinModel {

    private int earnImg;
    private String earnTxt;
    /**
     * Not a constructor parameter, so every new instance starts with false. A caller that marks
     * one item out of several has to call setBg(true) on it, and setBg(false) on the one
     * previously marked.
     */
    private boolean bg;
    private int position;
    /**
     * A plain int with no range check, so zero or negative counts are stored as given.
     */
    private int howCoin;

    public WinCoinModel(int earnImg, String earnTxt, int position, int howCoin) {
        this.earnImg = earnImg;
        this.earnTxt = earnTxt;
        this.position = position;
        this.howCoin = howCoin;
    }

    public int getEarnImg() {
        return earnImg;
    }

    public String getEarnTxt() {
        return earnTxt;
    }

    public int getHowCoin() {
        return howCoin;
    }

    public int getPosition() {
        return position;
    }

    public boolean isBg() {
        return bg;
    }

    public void setBg(boolean bg) {
        this.bg = bg;
    }

    public void setEarnImg(int earnImg) {
        this.earnImg = earnImg;
    }

    public void setEarnTxt(String earnTxt) {
        this.earnTxt = earnTxt;
    }

    public void setHowCoin(int howCoin) {
        this.howCoin = howCoin;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
