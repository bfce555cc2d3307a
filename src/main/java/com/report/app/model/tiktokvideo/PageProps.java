package com.report.app.model.tiktokvideo;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the "itemInfo" object of the video page data, null when that key is missing.
 */
public class PageProps {

    @SerializedName("itemInfo")
    private ItemInfo itemInfo;

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

}
