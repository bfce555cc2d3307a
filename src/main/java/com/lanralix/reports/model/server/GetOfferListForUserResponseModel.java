/*
 * Holds a status string and a list of FreeCoinsModel items, each tagged with a b_2 string. With no
 * constructor, both stay null until their setters run, so an unset instance returns null from
 * getData rather than an empty list.
 */
package com.lanralix.reports.model.server;

import com.lanralix.reports.model.FreeCoinsModel;

import java.util.List;

import l8.b_2;

public class GetOfferListForUserResponseModel {

    @b_2("status")
    private String status;

    @b_2("data")
    private List<FreeCoinsModel> data = null;

    public List<FreeCoinsModel> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<FreeCoinsModel> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
