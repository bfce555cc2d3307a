/*
 * Performs one stop-check step for a reel: it attaches a one-shot ScrollItemListener first, then
 * scrolls the reel one item forward so the listener sees the newly centred item.
 */
package com.report.app.ui.game;

import com.report.app.model.ScenarioModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ScrollTask implements Runnable {

    public final SlotDialogFragment fragment;
    public final DiscreteScrollView view;
    public final ScenarioModel model;

    public ScrollTask(SlotDialogFragment fragment, DiscreteScrollView view, ScenarioModel model) {
        this.fragment = fragment;
        this.view = view;
        this.model = model;
    }

    @Override
    public void run() {
        // Once the fragment is removed, nothing is scheduled and this reel's step chain ends.
        if (fragment.isAdded()) {
            view.addOnItemChangedListener(new ScrollItemListener(this));
            view.smoothScrollToPosition(view.getCurrentItem() + 1);
        }
    }
}
