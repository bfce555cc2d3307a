/*
 * Small result holder built in Java code, not by Gson: it carries a like count, a status code and
 * a privacy flag.
 */
package com.report.app.model.tiktokvideo;

public class VideoCustomModel {

    /**
     * -1 lies below any real count, so a reader can tell an object whose count was never set from
     * one holding a true 0; the no-argument constructor keeps it.
     */
    private int likeCount = -1;
    private int statusCode = 0;
    private boolean isPrivate;

    public VideoCustomModel() {
    }

    public VideoCustomModel(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
