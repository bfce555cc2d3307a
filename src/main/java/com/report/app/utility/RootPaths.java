package com.report.app.utility;

/**
 * Paths the splash screen's root checks look at: where an su binary may lie, and system paths that
 * must not be mounted read-write.
 */
public final class RootPaths {

    public static final String[] readOnlyPaths = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    };

    private static final String[] suPaths = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
            "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
            "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    private RootPaths() {
    }

    /** Directory prefixes, each ending in a separator, that an su binary name is appended to. */
    public static String[] getSuPaths() {
        return suPaths.clone();
    }
}
