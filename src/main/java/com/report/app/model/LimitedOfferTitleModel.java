package com.report.app.model;

/**
 * A section title of the limited-offer list; imgEnabled shows the icon next to it.
 */
public class LimitedOfferTitleModel {

    private String txt;

    private boolean imgEnabled;

    public LimitedOfferTitleModel(String txt, boolean imgEnabled) {
        this.txt = txt;
        this.imgEnabled = imgEnabled;
    }

    public String getTxt() {
        return txt;
    }

    public boolean isImgEnabled() {
        return imgEnabled;
    }
}
