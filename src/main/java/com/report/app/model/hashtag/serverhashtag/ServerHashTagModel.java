package com.report.app.model.hashtag.serverhashtag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of hashtag/getAllHashtags: the backend's hashtag list.
 */
public class ServerHashTagModel {
    @SerializedName("data")
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
