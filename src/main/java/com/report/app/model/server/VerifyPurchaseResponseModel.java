/*
 * Gson envelope for the verification reply: a status string plus a data object parsed into
 * VerifyPurchaseModel, whose verified key fills isVerified().
 */
package com.report.app.model.server;

import com.google.gson.annotations.SerializedName;

public class VerifyPurchaseResponseModel {
    @SerializedName("status")
    private String status;
    /**
     * The field name differs from the JSON key data, so only this annotation binds them; removing
     * it would leave the model null.
     */
    @SerializedName("data")
    private VerifyPurchaseModel verifyPurchaseModel;

    public String getStatus() {
        return status;
    }

    public VerifyPurchaseModel getVerifyPurchaseModel() {
        return verifyPurchaseModel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVerifyPurchaseModel(VerifyPurchaseModel verifyPurchaseModel) {
        this.verifyPurchaseModel = verifyPurchaseModel;
    }

}
