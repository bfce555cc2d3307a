// Stand-in for discrete-scrollview's DiscreteScrollItemTransformer (com.yarolegovich, not served).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: 0 for the centred item, -1 / 1 for an item a whole item away or more. */
    void transformItem(View item, float position);
}
