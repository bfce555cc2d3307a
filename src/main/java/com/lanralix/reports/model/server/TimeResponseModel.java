/*
 * Holds a time lookup result: the current date and time as text, a numeric file time, the day of
 * the week, an ordinal date, a daylight saving flag, a time zone name, a UTC offset and an untyped
 * service response. Most fields are tagged with a key equal to their name, but id is not. Values
 * are stored as given, with no parsing or conversion between the text and numeric time fields.
 */
package com.lanralix.reports.model.server;

import l8.b_2;

public class TimeResponseModel {
    @b_2("currentDateTime")
    private String currentDateTime;

    @b_2("currentFileTime")
    private Long currentFileTime;
    @b_2("dayOfTheWeek")
    private String dayOfTheWeek;
    /**
     * Tagged "$id" rather than "id", so the key name and the field name differ here.
     */
    @b_2("$id")
    private String id;
    @b_2("isDayLightSavingsTime")
    private Boolean isDayLightSavingsTime;
    @b_2("ordinalDate")
    private String ordinalDate;
    /**
     * Declared as Object, so any value can be stored and callers must check its type before
     * casting.
     */
    @b_2("serviceResponse")
    private Object serviceResponse;
    @b_2("timeZoneName")
    private String timeZoneName;
    @b_2("utcOffset")
    private String utcOffset;

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public Long getCurrentFileTime() {
        return currentFileTime;
    }

    public Boolean getDayLightSavingsTime() {
        return isDayLightSavingsTime;
    }

    public String getDayOfTheWeek() {
        return dayOfTheWeek;
    }

    public String getId() {
        return id;
    }

    /**
     * Reads the same field as getDayLightSavingsTime; both getters and both setters read and write
     * isDayLightSavingsTime, so either pair may be used.
     */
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

    public void setIsDayLightSavingsTime(Boolean dayLightSavingsTime) {
        isDayLightSavingsTime = dayLightSavingsTime;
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
