/*
 * Maps a generic status reply from JSON: a status string and a nested MessageModel under the
 * "message" key, each null if its key is missing.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class StatusModel {
    @SerializedName("message")
    private MessageModel message;
    @SerializedName("status")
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
