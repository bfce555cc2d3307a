/*
 * Holds one analytics row: an int logo, a title and a detail text, set in the constructor and
 * changeable through setters.
 */
package com.report.app.model;

public class AnalyticsModel {
    /**
     * The int is only stored and returned, with no lookup or check here.
     */
    private int logo;
    private String title,detail;
    public AnalyticsModel(int logo,String title,String detail) {
        this.logo=logo;
        this.title=title;
        this.detail=detail;
    }

    public String getDetail() {
        return detail;
    }

    public int getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
