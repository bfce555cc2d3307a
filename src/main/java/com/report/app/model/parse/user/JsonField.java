package com.report.app.model.parse.user;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a parse rule's path into the page's JSON: the key to enter and what it holds
 * ("object", or "array" for the list of videos). A section's jsonFields, in order, lead from the
 * page's data root to the object whose keys its ParameterName names.
 */
public class JsonField {
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
