/*
 * Checks, once per ScrollTask step, whether the item now centred on a reel matches the target
 * scenario's earn image. It reports the result to SlotDialogFragment.onSlotStopped, which decides
 * whether the reel steps again.
 */
package com.report.app.ui.game;

import androidx.recyclerview.widget.RecyclerView;

import com.report.app.model.ScenarioModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

public final class ScrollItemListener implements DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    public final ScrollTask scrollTask;

    public ScrollItemListener(ScrollTask scrollTask) {
        this.scrollTask = scrollTask;
    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int currentItem) {
        // The infinite adapter's position keeps growing as the reel steps, so getRealPosition
        // folds it back to an index in the wrapped list. scenarioList is only the fallback for a
        // view that is none of the three reels.
        ScenarioModel model = scrollTask.fragment.scenarioList.get(((InfiniteScrollAdapter) scrollTask.view.getAdapter()).getRealPosition(currentItem));
        RecyclerView view = scrollTask.view;
        // Each reel is backed by its own shuffled list, so the index must be read from that reel's
        // list or it would name a different symbol.
        if (view == scrollTask.fragment.slotMachineOne) {
            model = scrollTask.fragment.slotOneScenarios.get(((InfiniteScrollAdapter) scrollTask.view.getAdapter()).getRealPosition(currentItem));
        } else if (view == scrollTask.fragment.slotMachineTwo) {
            model = scrollTask.fragment.slotTwoScenarios.get(((InfiniteScrollAdapter) scrollTask.view.getAdapter()).getRealPosition(currentItem));
        } else if (view == scrollTask.fragment.slotMachineThree) {
            model = scrollTask.fragment.slotThreeScenarios.get(((InfiniteScrollAdapter) scrollTask.view.getAdapter()).getRealPosition(currentItem));
        }

        // Only earn images are compared, against the target scenario this spin is steering toward.
        if (model.getEarnImg() == scrollTask.model.getEarnImg()) {
            SlotDialogFragment.onSlotStopped(scrollTask.fragment, scrollTask.view, scrollTask.model, true);
        } else {
            SlotDialogFragment.onSlotStopped(scrollTask.fragment, scrollTask.view, scrollTask.model, false);
        }
        // The listener removes itself, so each ScrollTask yields exactly one check. A miss
        // schedules a new task through onSlotStopped. The reel is still going through its
        // listeners here, so the removal waits for the next message.
        scrollTask.view.post(() -> scrollTask.view.removeItemChangedListener(this));

    }
}
