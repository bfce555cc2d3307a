package com.report.app.model.hashtag.trendhashtag;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the platform's trending challenge list.
 */
public class ChallengeInfoList {
    @SerializedName("challenge")
    private Challenge challenge;

    public Challenge getChallenge() {
        return challenge;
    }
}
