/*
 * Requests a Play Integrity token for a new random nonce and reports the outcome through an
 * IntegrityCallback. Google Play services availability is checked first. Then 16 random bytes from
 * Nonce.secureRandom pass through Nonce, are Base64 encoded and sent in the token request, whose
 * result arrives asynchronously.
 */
package com.report.app.controller.devicecheck;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.report.app.controller.Nonce;
import com.lanralix.reports.R;

import java.util.Objects;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityChecker {
    public void requestIntegrityToken(Activity activity, IntegrityCallback listener) {

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        // Any status other than SUCCESS stops here with a localized message, so no token request
        // is made.
        if (resultCode != ConnectionResult.SUCCESS) {
            listener.onError(activity.getString(R.string.txt_play_services_update));
            return;
        }

        // Generate a nonce
        byte[] nonce = new byte[16];
        Nonce.secureRandom.nextBytes(nonce);
        byte[] nonceBytes = new Nonce(nonce).nonceBytes;
        // Uses the URL-safe alphabet without padding or line breaks, so 16 bytes give 22
        // characters.
        String n = Base64.encodeToString(nonceBytes == null ? null : nonceBytes.clone(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        if (applicationContext == null) {
            applicationContext = activity;
        }
        IntegrityManager integrityManager = IntegrityManagerFactory.create(applicationContext);
        Objects.requireNonNull(n, "Null nonce");
        // The failure listener is not scoped to the activity, so it still fires after the
        // activity stops.
        integrityManager.requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(n).build())
                .addOnSuccessListener(response -> listener.onSuccess(response.token()))
                .addOnFailureListener(e -> listener.onError(e.getLocalizedMessage()));
    }
}
