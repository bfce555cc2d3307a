/*
 * Gson target for a response with a "challengeInfoList" array. The explicit null matches the
 * default, so the getter returns null when the key is missing, and callers must check before
 * iterating.
 */
package com.report.app.model.hashtag.trendhashtag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrendHashTagModel {

    @SerializedName("challengeInfoList")
    private List<ChallengeInfoList> challengeInfoList = null;

    public List<ChallengeInfoList> getChallengeInfoList() {
        return challengeInfoList;
    }

    public void setChallengeInfoList(List<ChallengeInfoList> challengeInfoList) {
        this.challengeInfoList = challengeInfoList;
    }

}
