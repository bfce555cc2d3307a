// Stand-in for com.yuyakaido.android:card-stack-view (the library is not served), written from the
// app's callers (GetCoinFragment): where the cards under the top one peek out (None: they don't).
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, Bottom, Left, Right
}
