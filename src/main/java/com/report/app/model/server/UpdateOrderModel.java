/*
 * Holds two Strings serialized by Gson under the keys "f" and "k", with an empty constructor and
 * one taking both values.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class UpdateOrderModel {
    @SerializedName("f")
    private String f;

    @SerializedName("k")
    private String k;

    public UpdateOrderModel() {
    }

    /**
     * Takes k first, then f.
     */
    public UpdateOrderModel(String k, String f) {
        this.k = k;
        this.f = f;
    }

    public String getF() {
        return f;
    }

    public String getK() {
        return k;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setK(String k) {
        this.k = k;
    }
}
