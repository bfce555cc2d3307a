/*
 * Pairs a status string with a nested MessageModel, each under a key equal to its field name; both
 * start null until set.
 */
package com.lanralix.reports.model.server;

import l8.b_2;

public class StatusModel {
    @b_2("message")
    private MessageModel message;
    @b_2("status")
    private String status;

    public MessageModel getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(MessageModel message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
