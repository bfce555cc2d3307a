/*
 * Same ParameterName and JsonField list shape as UserInformation, read here from the "userStats"
 * section of UserParseModel. Either part is null when its key is absent from the JSON.
 */
package com.report.app.model.parse.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserStats {

    @SerializedName("parameterName")
    private ParameterName parameterName;
    /**
     * Null, not empty, when "jsonFields" is missing, so check it before looping.
     */
    @SerializedName("jsonFields")
    private List<JsonField> jsonFields = null;

    public List<JsonField> getJsonFields() {
        return jsonFields;
    }

    public ParameterName getParameterName() {
        return parameterName;
    }

    public void setJsonFields(List<JsonField> jsonFields) {
        this.jsonFields = jsonFields;
    }

    public void setParameterName(ParameterName parameterName) {
        this.parameterName = parameterName;
    }
}
