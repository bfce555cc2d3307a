/*
 * Holds six account counters, each a boxed Integer tagged with a key equal to its field name. An
 * unset counter is therefore null rather than zero and must be checked before unboxing. A count
 * above 2,147,483,647 cannot fit in these fields.
 */
package com.lanralix.reports.model.tiktokuser;

import l8.b_2;

public class StatsModel {
    @b_2("diggCount")
    private Integer diggCount;
    @b_2("followerCount")
    private Integer followerCount;
    @b_2("followingCount")
    private Integer followingCount;
    /**
     * heart and heartCount are separate fields with separate keys; nothing here keeps them equal
     * or derives one from the other.
     */
    @b_2("heart")
    private Integer heart;
    @b_2("heartCount")
    private Integer heartCount;
    @b_2("videoCount")
    private Integer videoCount;

    public Integer getDiggCount() {
        return diggCount;
    }

    public Integer getFollowerCount() {
        return followerCount;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public Integer getHeart() {
        return heart;
    }

    public Integer getHeartCount() {
        return heartCount;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public void setDiggCount(Integer diggCount) {
        this.diggCount = diggCount;
    }

    public void setFollowerCount(Integer followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public void setHeart(Integer heart) {
        this.heart = heart;
    }

    public void setHeartCount(Integer heartCount) {
        this.heartCount = heartCount;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }
}
