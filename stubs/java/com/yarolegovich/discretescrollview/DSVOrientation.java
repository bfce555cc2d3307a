// Stand-in for discrete-scrollview's DSVOrientation (com.yarolegovich, not served).
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL, VERTICAL
}
