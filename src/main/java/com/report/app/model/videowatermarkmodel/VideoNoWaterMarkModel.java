/*
 * Top level of the second response format: Gson binds id, token and vid directly, fills a
 * VideoNoWaterMarkDataModel from the data object and fills a list of Link objects from the links
 * array.
 */
package com.report.app.model.videowatermarkmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoNoWaterMarkModel {


    @SerializedName("id")
    private String id;

    @SerializedName("data")
    private VideoNoWaterMarkDataModel videoNoWaterMarkDataModel;

    /**
     * The explicit null means an absent links key yields null, not an empty list, so iterating
     * getLinks() needs a null check first.
     */
    @SerializedName("links")
    private List<Link> links = null;

    @SerializedName("token")
    private String token;

    /**
     * Unlike the other fields, videoId is public, so code can change it without going through
     * setVideoId.
     */
    @SerializedName("vid")
    public String videoId;

    public String getId() {
        return id;
    }

    public List<Link> getLinks() {
        return links;
    }

    public String getToken() {
        return token;
    }

    public String getVideoId() {
        return videoId;
    }

    public VideoNoWaterMarkDataModel getVideoNoWaterMarkDataModel() {
        return videoNoWaterMarkDataModel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoNoWaterMarkDataModel(VideoNoWaterMarkDataModel videoNoWaterMarkDataModel) {
        this.videoNoWaterMarkDataModel = videoNoWaterMarkDataModel;
    }
}
