/*
 * Receives AppsFlyer deep-link results. When a link is found and its value is non-empty, it stores
 * a flag and that value in Hawk under the referral keys. Not-found results are ignored, and any
 * exception while reading the link is swallowed.
 */
package com.report.app;

import androidx.annotation.NonNull;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.orhanobut.hawk.Hawk;

/**
 * AppsFlyer deep link handler that stores the referring username.
 */
public final class DeepLinkHandler implements DeepLinkListener {

    @Override
    public void onDeepLinking(@NonNull DeepLinkResult deepLinkResult) {
        DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
        if (dlStatus == DeepLinkResult.Status.FOUND) {
            DeepLink deepLinkObj = deepLinkResult.getDeepLink();
            try {
                if (deepLinkObj != null && deepLinkObj.getDeepLinkValue() != null) {
                    if (deepLinkObj.getDeepLinkValue().length() > 0) {
                        Hawk.put("USER_DEEP_LINK", true);
                        Hawk.put("USER_DEEP_LINK_REFERANCE_USERNAME", deepLinkObj.getDeepLinkValue());
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        } else if (dlStatus != DeepLinkResult.Status.NOT_FOUND) {
            // Error results are only queried here; the returned error is neither kept nor
            // reported.
            deepLinkResult.getError();
        }
    }
}
