/*
 * Thin static wrappers over AndroidX ContextCompat and ActivityCompat for checking a runtime
 * permission, requesting it, and asking whether to explain it.
 */
package com.report.app.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {

    public static boolean checkPermissions(Context context, String permission) {
        int result = ContextCompat.checkSelfPermission(context, permission);
        // Any result other than PERMISSION_GRANTED, such as denied, gives false.
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissionId, int requestCode) {
        // The outcome arrives later through the activity's permission result callback, carrying
        // the same requestCode.
        ActivityCompat.requestPermissions(activity, permissionId, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permissionId) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionId);
    }
}
