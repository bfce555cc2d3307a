package com.report.app.model.postForMobile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A cover image of a post as the mobile API gives it: the addresses it can be loaded from.
 */
public class PostCover {
    @SerializedName("url_list")
    private List<String> urlList;

    public List<String> getUrlList() {
        return urlList;
    }
}
