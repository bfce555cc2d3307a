/*
 * Holds one list of ChallengeInfoList items. It has no constructor that fills the list, so
 * getChallengeInfoList returns null until setChallengeInfoList is called.
 */
package com.lanralix.reports.model.hashtag.trendhashtag;

import java.util.List;

import l8.b_2;

public class TrendHashTagModel {
    @b_2("challengeInfoList")
    private List<ChallengeInfoList> challengeInfoList = null;

    public List<ChallengeInfoList> getChallengeInfoList() {
        return challengeInfoList;
    }

    public void setChallengeInfoList(List<ChallengeInfoList> challengeInfoList) {
        this.challengeInfoList = challengeInfoList;
    }

}
