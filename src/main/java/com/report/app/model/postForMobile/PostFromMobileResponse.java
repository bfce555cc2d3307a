/*
 * Top-level Gson model for a post-list JSON response; it holds the posts from the aweme_list array
 * as PostItem objects.
 */
package com.report.app.model.postForMobile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostFromMobileResponse {
    @SerializedName("aweme_list")
    private List<PostItem> awemeList;

    public List<PostItem> getAwemeList() {
        return awemeList;
    }

    public void setAwemeList(List<PostItem> awemeList) {
        this.awemeList = awemeList;
    }
}
