/*
 * Routes a debounced click on the delete-all control to the hashtag dialog's onClickDeleteAll.
 */
package com.report.app.ui.hashtag;

public final class DeleteAllClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final MainHashTagFragment fragment;

    @Override
    public final void doClick(android.view.View view) {
        fragment.onClickDeleteAll();
    }

    public DeleteAllClickListener(MainHashTagFragment f) {
        super();
        fragment = f;
    }
}
