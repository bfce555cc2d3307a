package com.report.app.ui.hashtag;

/**
 * Forwards the click callback a() to onClickDeleteAll.
 */
public final class DeleteAllClickListener extends butterknife.internal.b {

    public final MainHashTagFragment fragment;

    @Override
    public final void a() {
        fragment.onClickDeleteAll();
    }

    public DeleteAllClickListener(MainHashTagFragment f) {
        super();
        fragment = f;
    }
}
