/*
 * Stores a pending-purchase string set and a ticket counter in one private SharedPreferences file
 * named by PREFERENCES_SETTINGS. Each method reopens that file from the given Context, so the
 * methods share state only through it. All three counter methods use the same key.
 */
package com.report.app.utility;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PreferencesUtility {
    private static final String PREFERENCES_SETTINGS = "PREFERENCES_SETTINGS";
    public static final String PREF_PENDING_PURCHASE_SET = "PREF_PENDING_PURCHASE_SET";
    private static final String PREF_TICKET_COUNT = "PREF_TICKET_COUNT";

    public static void setPrefPendingPurchaseSet(Context context, Set<String> set) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putStringSet(PREF_PENDING_PURCHASE_SET, set).apply();
        ed.commit();
    }

    public static Set<String> getPrefPendingPurchaseSet(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_SETTINGS, Context.MODE_PRIVATE);
        // An absent key yields a new empty HashSet rather than null.
        return prefs.getStringSet(PREF_PENDING_PURCHASE_SET, new HashSet<>());
    }

    public static void setTicketCount(Context context, int ticketCount) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_SETTINGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt(PREF_TICKET_COUNT, ticketCount).apply();
        ed.commit();
    }

    public static int getTicketCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_SETTINGS, Context.MODE_PRIVATE);
        // Returns 0 when no count has been stored yet.
        return prefs.getInt(PREF_TICKET_COUNT, 0);
    }

    public static void addTicketCount(Context context, int ticketCount) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_SETTINGS, Context.MODE_PRIVATE);
        // Reads, adds and writes back: with 5 stored and a ticketCount of 16, the stored value
        // becomes 21. A negative argument lowers the count.
        int readTicketCount = prefs.getInt(PREF_TICKET_COUNT, 0);
        prefs.edit().putInt(PREF_TICKET_COUNT, (readTicketCount + ticketCount)).apply();
        SharedPreferences.Editor ed = prefs.edit();
        ed.apply();
    }

}
