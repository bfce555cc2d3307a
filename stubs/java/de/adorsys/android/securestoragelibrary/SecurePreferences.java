// Stand-in for de.adorsys.android:securestoragelibrary's SecurePreferences (the library is not
// served), written from the app's callers: getIntValue(context, "USER_COIN", 0) (adapter/WinCoinAdapter,
// ui/analytics/AccountBottomSheet) and setValue(context, key, int), where the coin balance is kept.
// Values live in a private SharedPreferences file of the app, so they persist across screens and
// restarts (the real library encrypts them with a KeyStore key first).
package de.adorsys.android.securestoragelibrary;

import android.content.Context;
import android.content.SharedPreferences;

public final class SecurePreferences {

    private static final String FILE = "SecurePreferences";

    private SecurePreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void setValue(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getIntValue(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }
}
