package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * The message part of a StatusModel: its text and how to show it (type 1 a toast, 2 a dialog).
 */
public class MessageModel {
    @SerializedName("message")
    private String message;
    @SerializedName("type")
    private Integer type;

    public String getMessage() {
        return message;
    }

    public Integer getType() {
        return type;
    }
}
