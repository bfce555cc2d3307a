/*
 * Pairs a string id with an integer survey count. Both fields are public, so callers can read or
 * change them directly as well as through the getters and setters.
 */
package com.lanralix.reports.model;

public class SurveyEventModel {

    public SurveyEventModel(String id, int surveyCount) {
        this.id = id;
        this.surveyCount = surveyCount;
    }

    public String id;
    public int surveyCount;

    public String getId() {
        return id;
    }

    public int getSurveyCount() {
        return surveyCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSurveyCount(int surveyCount) {
        this.surveyCount = surveyCount;
    }

}
