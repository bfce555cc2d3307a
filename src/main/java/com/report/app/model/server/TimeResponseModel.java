/*
 * Maps a time-service reply from JSON: the current date-time as text, a Long currentFileTime,
 * weekday, ordinal date, daylight-saving flag, time-zone name, UTC offset, an id under "$id" and
 * an untyped serviceResponse. Only getters and setters exist, so values come from Gson or from
 * setters, and every field stays null when its key is absent.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class TimeResponseModel {
    @SerializedName("currentDateTime")
    private String currentDateTime;

    @SerializedName("currentFileTime")
    private Long currentFileTime;

    @SerializedName("dayOfTheWeek")
    private String dayOfTheWeek;

    @SerializedName("$id")
    private String id;

    @SerializedName("isDayLightSavingsTime")
    private Boolean isDayLightSavingsTime;

    @SerializedName("ordinalDate")
    private String ordinalDate;

    /**
     * Typed as Object, so Gson fills it with its generic form: a map for a JSON object, a list for
     * an array, a Double for a number, a String, a Boolean, or null.
     */
    @SerializedName("serviceResponse")
    private Object serviceResponse;

    @SerializedName("timeZoneName")
    private String timeZoneName;

    @SerializedName("utcOffset")
    private String utcOffset;

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public Long getCurrentFileTime() {
        return currentFileTime;
    }

    /**
     * getDayLightSavingsTime and getIsDayLightSavingsTime both read the same field, and both
     * setters write it, so either pair may be used.
     */
    public Boolean getDayLightSavingsTime() {
        return isDayLightSavingsTime;
    }

    public String getDayOfTheWeek() {
        return dayOfTheWeek;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsDayLightSavingsTime() {
        return isDayLightSavingsTime;
    }

    public String getOrdinalDate() {
        return ordinalDate;
    }

    public Object getServiceResponse() {
        return serviceResponse;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public String getUtcOffset() {
        return utcOffset;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public void setCurrentFileTime(Long currentFileTime) {
        this.currentFileTime = currentFileTime;
    }

    public void setDayLightSavingsTime(Boolean dayLightSavingsTime) {
        isDayLightSavingsTime = dayLightSavingsTime;
    }

    public void setDayOfTheWeek(String dayOfTheWeek) {
        this.dayOfTheWeek = dayOfTheWeek;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDayLightSavingsTime(Boolean isDayLightSavingsTime) {
        this.isDayLightSavingsTime = isDayLightSavingsTime;
    }

    public void setOrdinalDate(String ordinalDate) {
        this.ordinalDate = ordinalDate;
    }

    public void setServiceResponse(Object serviceResponse) {
        this.serviceResponse = serviceResponse;
    }

    public void setTimeZoneName(String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    public void setUtcOffset(String utcOffset) {
        this.utcOffset = utcOffset;
    }
}
