/*
 * Holds a device id, a ticket count and the last username as a Serializable bean. AndroidX @Keep
 * stops code shrinking from removing or renaming the class. The no-arg constructor lets code
 * create an empty instance and fill it through the setters.
 */
package com.report.app.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TicketModel implements Serializable {
    private String deviceId;
    /**
     * Boxed Integer, so the count stays null, not 0, when the empty constructor is used and no
     * value is set.
     */
    private Integer ticketCount;
    private String lastUsername;

    public TicketModel(String deviceId, Integer ticketCount, String lastUsername) {
        this.deviceId = deviceId;
        this.ticketCount = ticketCount;
        this.lastUsername = lastUsername;
    }

    public TicketModel() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLastUsername() {
        return lastUsername;
    }

    public Integer getTicketCount() {
        return ticketCount;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLastUsername(String lastUsername) {
        this.lastUsername = lastUsername;
    }

    public void setTicketCount(Integer ticketCount) {
        this.ticketCount = ticketCount;
    }
}
