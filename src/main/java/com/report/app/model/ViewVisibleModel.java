package com.report.app.model;

/**
 * One small bonus slot of a limited-offer pack card: its text and whether it shows.
 */
public class ViewVisibleModel {

    private boolean visible;

    private String txt;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
