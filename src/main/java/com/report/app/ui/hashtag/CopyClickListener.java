package com.report.app.ui.hashtag;

/**
 * Forwards the click callback a() to onClickCopy.
 */
public final class CopyClickListener extends butterknife.internal.b {

    public final MainHashTagFragment fragment;

    @Override
    public final void a() {
        fragment.onClickCopy();
    }

    public CopyClickListener(MainHashTagFragment f) {
        super();
        fragment = f;
    }
}
