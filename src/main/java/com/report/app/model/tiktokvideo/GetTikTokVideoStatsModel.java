/*
 * Root of the video-stats JSON: Gson fills only the top-level props object, and every deeper value
 * is reached through it.
 */
package com.report.app.model.tiktokvideo;

import com.google.gson.annotations.SerializedName;

public class GetTikTokVideoStatsModel {

    @SerializedName("props")
    private Props props;

    public Props getProps() {
        return props;
    }

    public void setProps(Props props) {
        this.props = props;
    }

}
