/*
 * Forwards a debounced click on the open-TikTok button to HowToFindUsernameFragment.onClickTiktok.
 * HowToFindUsernameFragment_ViewBinding attaches it while binding the fragment's inflated layout.
 */
package com.report.app.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TiktokClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View v) {
        fragment.onClickTiktok();
    }

    public TiktokClickListener(HowToFindUsernameFragment fragment) {
        this.fragment = fragment;
    }

    public final HowToFindUsernameFragment fragment;
}
