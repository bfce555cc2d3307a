package com.report.app.controller.devicecheck;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.play.core.assetpacks.a2;
import com.google.android.play.core.integrity.d;
import com.google.android.play.core.integrity.e;
import com.google.android.play.core.integrity.g;
import com.report.app.controller.Nonce;
import com.lanralix.reports.R;

import java.util.Objects;

public final class IntegrityChecker {
    public void requestIntegrityToken(Activity activity, IntegrityCallback listener) {

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        // Without Play services no token can be requested, so report and stop.
        if (resultCode != ConnectionResult.SUCCESS) {
            listener.onError(activity.getString(R.string.txt_play_services_update));
            return;
        }

        // Generate a nonce
        byte[] nonce = new byte[16];
        // 16 random bytes encode to 22 unpadded URL-safe characters.
        Nonce.secureRandom.nextBytes(nonce);
        byte[] nonceBytes = new Nonce(nonce).bytes;
        String n = Base64.encodeToString(nonceBytes == null ? null : nonceBytes.clone(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

        // Lazily create the shared integrity component.
        a2 managerComponent;
        // Checked and created under the g.class lock, so concurrent calls share a single instance.
        synchronized (g.class) {
            if (g.a_4 == null) {
                e builder = new e(null);
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the Activity when no application context is available.
                if (applicationContext == null) {
                    applicationContext = activity;
                }
                builder.a = applicationContext;
                g.a_4 = new a2(applicationContext);
            }
            managerComponent = g.a_4;
        }
        com.google.android.play.core.integrity.a integrityManager = (com.google.android.play.core.integrity.a) ((com.google.android.play.integrity.internal.a) managerComponent.e).zza_3();
        Objects.requireNonNull(n, "Null nonce");
        // The failure listener is scoped to the activity, so it is dropped once the activity
        // stops.
        integrityManager.a(new d(n))
                .addOnSuccessListener(new androidx.activity.result.b(listener, 14))
                .addOnFailureListener(activity, new androidx.fragment.app.e(listener, 16));
    }
}
