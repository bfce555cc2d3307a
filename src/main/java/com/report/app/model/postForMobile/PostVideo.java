/*
 * Holds the three cover variants of a post's video, each a PostCover parsed from its own JSON key.
 */
package com.report.app.model.postForMobile;

import com.google.gson.annotations.SerializedName;

public class PostVideo {
    @SerializedName("cover")
    private PostCover cover;
    /**
     * The Java names differ from the snake_case keys only in style; Gson reads the key given in
     * SerializedName, so renaming a field does not change the key it reads.
     */
    @SerializedName("dynamic_cover")
    private PostCover dynamicCover;
    @SerializedName("origin_cover")
    private PostCover originCover;

    public PostCover getCover() {
        return cover;
    }

    public PostCover getDynamicCover() {
        return dynamicCover;
    }

    public PostCover getOriginCover() {
        return originCover;
    }

    public void setCover(PostCover cover) {
        this.cover = cover;
    }

    public void setDynamicCover(PostCover dynamicCover) {
        this.dynamicCover = dynamicCover;
    }

    public void setOriginCover(PostCover originCover) {
        this.originCover = originCover;
    }
}
