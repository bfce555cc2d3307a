package com.report.app.utility;

/**
 * Limits of the unfollow check on the analytics page (AnalyticsFragment.loadUserProfile).
 */
public final class ConstKeyUtility {

    /** Buyers of at least this many coins (Hawk USER_TOTAL_BUY_COIN) are warned but never blocked. */
    public static final int USER_BLOCK_N_COIN = 4000;

    /** The check runs once the user has followed this many accounts for coins since the last check. */
    public static final int userCheckFollowingLimit = 20;

    /** Share of those follows that must still show in the following count. */
    public static final float userCheckFollowingPercentLimit = 0.5f;

    private ConstKeyUtility() {
    }
}
