/*
 * Holds a large dialog's title, detail text, int image and button text. The no-argument
 * constructor leaves the strings null and img at 0 until setters run. The four-argument
 * constructor sets all fields at once.
 */
package com.report.app.model;

public class CustomBigDialogModel {
    private String title;
    private String detail;
    /**
     * Stays 0 if the empty constructor is used and setImg is never called.
     */
    private int img;
    private String btnText;

    public CustomBigDialogModel() {
    }

    public CustomBigDialogModel(String title, String detail, int img, String btnText) {
        this.title = title;
        this.detail = detail;
        this.img = img;
        this.btnText = btnText;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getDetail() {
        return detail;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
