// Stand-in for com.yuyakaido.android:card-stack-view (the library is not served), written from the
// app's callers (GetCoinFragment): the way a card leaves the stack.
package com.yuyakaido.android.cardstackview;

public enum Direction {
    Left, Right, Top, Bottom
}
