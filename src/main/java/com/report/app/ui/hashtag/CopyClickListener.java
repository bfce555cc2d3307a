/*
 * Routes a debounced click on the copy control to the hashtag dialog's onClickCopy.
 */
package com.report.app.ui.hashtag;

public final class CopyClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final MainHashTagFragment fragment;

    @Override
    public final void doClick(android.view.View view) {
        fragment.onClickCopy();
    }

    public CopyClickListener(MainHashTagFragment f) {
        super();
        fragment = f;
    }
}
