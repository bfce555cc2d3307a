/*
 * Receives the result of AppsFlyer's OneLink short-link task and passes the link to the fragment's
 * share flow.
 */
package com.report.app.ui.buycoin;

import com.appsflyer.CreateOneLinkHttpTask;

public final class ShortLinkResponseListener implements CreateOneLinkHttpTask.ResponseListener {

    @Override
    public final void onResponse(String result) {
        if (fragment.isAdded()) {
            // The callback may arrive off the main thread, so sendShareEvent is posted to the UI
            // thread. It runs only while the fragment is added.
            fragment.activity.runOnUiThread(() -> fragment.sendShareEvent(result));
        }
    }

    @Override
    public final void onResponseError(String s) {
    }

    public ShortLinkResponseListener(FreeCoinsFragment fragment) {
        this.fragment = fragment;
    }

    public final FreeCoinsFragment fragment;
}
