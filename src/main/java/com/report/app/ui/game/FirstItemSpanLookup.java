/*
 * Makes the first grid item span two columns and every other item one.
 */
package com.report.app.ui.game;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FirstItemSpanLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
