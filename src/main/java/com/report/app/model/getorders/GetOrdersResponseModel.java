/*
 * Gson maps the reply's data object onto a Page, and neither class has setters, so every value
 * comes from deserialization.
 */
package com.report.app.model.getorders;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of order/getOrders and order/getUserActiveOrders: one page of orders.
 */
public class GetOrdersResponseModel {
    @SerializedName("data")
    private Page data;

    public Page getData() {
        return data;
    }

    /**
     * When a key is missing from the JSON, last stays false and both counts stay 0, while a
     * missing content list stays null rather than empty.
     */
    public static class Page {
        @SerializedName("content")
        private List<GetOrderModel> content;
        @SerializedName("last")
        private boolean last;
        @SerializedName("totalElements")
        private int totalElements;
        @SerializedName("numberOfElements")
        private int numberOfElements;

        public List<GetOrderModel> getContent() {
            return content;
        }

        public int getNumberOfElements() {
            return numberOfElements;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public boolean isLast() {
            return last;
        }
    }
}
