package com.report.app.model.hashtag.serverhashtag;

import com.google.gson.annotations.SerializedName;

/**
 * One backend hashtag: its text and category (1 best, 2 new).
 */
public class Datum {
    @SerializedName("category")
    private int category;
    @SerializedName("text")
    private String text;

    public int getCategory() {
        return category;
    }

    public String getText() {
        return text;
    }
}
