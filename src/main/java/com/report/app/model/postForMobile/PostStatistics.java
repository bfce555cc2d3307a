/*
 * Per-post counters that Gson reads from a post's statistics object: the post id and two counts.
 */
package com.report.app.model.postForMobile;

import com.google.gson.annotations.SerializedName;

public class PostStatistics {
    @SerializedName("aweme_id")
    private String awemeId;
    /**
     * Boxed Long, so a count missing from the JSON stays null rather than 0; check it before
     * unboxing.
     */
    @SerializedName("digg_count")
    private Long diggCount;
    @SerializedName("play_count")
    private Long playCount;

    public String getAwemeId() {
        return awemeId;
    }

    public Long getDiggCount() {
        return diggCount;
    }

    public Long getPlayCount() {
        return playCount;
    }

    public void setAwemeId(String awemeId) {
        this.awemeId = awemeId;
    }

    public void setDiggCount(Long diggCount) {
        this.diggCount = diggCount;
    }

    public void setPlayCount(Long playCount) {
        this.playCount = playCount;
    }
}
