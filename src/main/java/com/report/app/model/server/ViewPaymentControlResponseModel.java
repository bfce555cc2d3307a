/*
 * Gson envelope pairing a status string with a data object parsed into ViewPaymentControlModel.
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class ViewPaymentControlResponseModel {
    /**
     * With no annotation, Gson matches the JSON key by the field name itself, so renaming the
     * field changes which key is read.
     */
    private String status;
    @SerializedName("data")
    private ViewPaymentControlModel viewPaymentControlModel;

    public String getStatus() {
        return status;
    }

    public ViewPaymentControlModel getViewPaymentControlModel() {
        return viewPaymentControlModel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setViewPaymentControlModel(ViewPaymentControlModel viewPaymentControlModel) {
        this.viewPaymentControlModel = viewPaymentControlModel;
    }
}
