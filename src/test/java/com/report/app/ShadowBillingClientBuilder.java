package com.report.app;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * There is no Play Store under Robolectric: the billing client that the app builds with the
 * library's public builder talks to the Play Store stand-in (stubs/java) instead. Registered for
 * every test in robolectric.properties.
 */
@Implements(BillingClient.Builder.class)
public class ShadowBillingClientBuilder {
    @RealObject
    private BillingClient.Builder realBuilder;
    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return realBuilder;
    }

    @Implementation
    protected BillingClient build() {
        return new PlayStoreStandIn(RuntimeEnvironment.getApplication(), listener);
    }
}
