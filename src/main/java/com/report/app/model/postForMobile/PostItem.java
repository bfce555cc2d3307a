/*
 * Gson builds one post entry of the aweme_list array from this class, pairing its PostStatistics
 * counters with its PostVideo cover data; either stays null when its key is absent.
 */
package com.report.app.model.postForMobile;

import com.google.gson.annotations.SerializedName;

public class PostItem {
    @SerializedName("statistics")
    private PostStatistics statistics;
    @SerializedName("video")
    private PostVideo video;

    public PostStatistics getStatistics() {
        return statistics;
    }

    public PostVideo getVideo() {
        return video;
    }

    public void setStatistics(PostStatistics statistics) {
        this.statistics = statistics;
    }

    public void setVideo(PostVideo video) {
        this.video = video;
    }
}
