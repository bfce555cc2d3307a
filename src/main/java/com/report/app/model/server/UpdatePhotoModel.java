/*
 * Pairs an Integer id with a new order image URL string, mapped by Gson to the keys "id" and
 * "newOrderImageUrl".
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class UpdatePhotoModel {
    /**
     * Boxed, so it is null until setId is called or the JSON supplies it.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("newOrderImageUrl")
    private String newOrderImageUrl;

    public Integer getId() {
        return id;
    }

    public String getNewOrderImageUrl() {
        return newOrderImageUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNewOrderImageUrl(String newOrderImageUrl) {
        this.newOrderImageUrl = newOrderImageUrl;
    }
}
