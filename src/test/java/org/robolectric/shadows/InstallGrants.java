package org.robolectric.shadows;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.shadow.api.Shadow;

/**
 * Grants what Android grants an installed app before it starts: the normal permissions its
 * manifest asks for (INTERNET), which Robolectric leaves denied. Needs a lazily created
 * application, so that this runs before MainApplication.onCreate.
 */
public final class InstallGrants {
    private InstallGrants() {
    }

    public static void grant() {
        ShadowInstrumentation instrumentation = Shadow.extract(InstrumentationRegistry.getInstrumentation());
        instrumentation.grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
    }
}
