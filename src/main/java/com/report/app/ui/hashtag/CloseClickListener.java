package com.report.app.ui.hashtag;

/**
 * Forwards the click callback a() to onClickClose.
 */
public final class CloseClickListener extends butterknife.internal.b {

    public final MainHashTagFragment fragment;

    @Override
    public final void a() {
        fragment.onClickClose();
    }

    public CloseClickListener(MainHashTagFragment f) {
        super();
        fragment = f;
    }
}
