/*
 * Wraps the itemStruct object; a JSON response lacking that key leaves getItemStruct returning
 * null, so callers must check before descending.
 */
package com.report.app.model.tiktokvideo;

import com.google.gson.annotations.SerializedName;

public class ItemInfo {

    @SerializedName("itemStruct")
    private ItemStruct itemStruct;

    public ItemStruct getItemStruct() {
        return itemStruct;
    }

    public void setItemStruct(ItemStruct itemStruct) {
        this.itemStruct = itemStruct;
    }

}
