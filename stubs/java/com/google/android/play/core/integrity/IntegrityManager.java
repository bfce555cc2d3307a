// Stand-in for Play Integrity's IntegrityManager: without the Play Integrity service a token
// request fails, as it does on a device without Google Play.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IntegrityManager {

    IntegrityManager() {
    }

    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        return Tasks.forException(new IllegalStateException("Play Integrity is not available"));
    }
}
