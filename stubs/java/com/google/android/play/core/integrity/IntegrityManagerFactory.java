// Stand-in for Play Integrity's IntegrityManagerFactory (com.google.android.play:integrity is not in
// the build), written from the app's caller IntegrityChecker: no Play Integrity service is reachable
// here, so every token request fails and the app takes its own token-less path.
package com.google.android.play.core.integrity;

import android.content.Context;

public final class IntegrityManagerFactory {

    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return new IntegrityManager();
    }
}
