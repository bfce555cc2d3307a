package com.report.app.model.hashtag.trendhashtag;

import com.google.gson.annotations.SerializedName;

/**
 * A trending challenge: its title is the hashtag text.
 */
public class Challenge {
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
