/*
 * Routes a debounced click on the leaderboard's back view to LeaderBoardFragment.onClickBack,
 * which dismisses the dialog. LeaderBoardFragment_ViewBinding attaches it.
 */
package com.report.app.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(android.view.View v) {
        fragment.onClickBack();
    }

    public BackClickListener(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    public final LeaderBoardFragment fragment;
}
