// Stand-in for com.yuyakaido.android:card-stack-view (the library is not served), written from the
// app's callers (GetCoinFragment): whether cards leave by code (Automatic), by the finger, or both.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None
}
