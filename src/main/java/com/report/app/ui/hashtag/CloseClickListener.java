/*
 * Routes a debounced click on the close control to the hashtag dialog's onClickClose.
 */
package com.report.app.ui.hashtag;

public final class CloseClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final MainHashTagFragment fragment;

    @Override
    public final void doClick(android.view.View view) {
        fragment.onClickClose();
    }

    public CloseClickListener(MainHashTagFragment f) {
        super();
        fragment = f;
    }
}
