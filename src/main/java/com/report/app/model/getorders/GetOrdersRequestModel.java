/*
 * Gson request body carrying a list of order ids under the key "seenOrders". The list is stored by
 * reference, so edits the caller makes before serialization show up in the JSON. With default Gson
 * settings, a null list is left out.
 */
package com.report.app.model.getorders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOrdersRequestModel {

    @SerializedName("seenOrders")
    private List<Integer> seenOrders;

    public GetOrdersRequestModel(List<Integer> seenOrders) {
        this.seenOrders = seenOrders;
    }

    public List<Integer> getSeenOrders() {
        return seenOrders;
    }

    public void setSeenOrders(List<Integer> seenOrders) {
        this.seenOrders = seenOrders;
    }
}
