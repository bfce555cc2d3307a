/*
 * Middle layer of the parsed response: Gson fills pageProps from the pageProps key of the props
 * object, leaving null when that key is missing.
 */
package com.report.app.model.tiktokvideo;

import com.google.gson.annotations.SerializedName;

public class Props {

    @SerializedName("pageProps")
    private PageProps pageProps;

    public PageProps getPageProps() {
        return pageProps;
    }

    public void setPageProps(PageProps pageProps) {
        this.pageProps = pageProps;
    }

}
