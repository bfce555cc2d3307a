package com.report.app.ui.game;

import androidx.recyclerview.widget.RecyclerView;

import com.report.app.model.ScenarioModel;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * One-shot listener that checks a single landing of a reel against the target scenario and reports
 * the result to onSlotStopped.
 */
public final class ScrollItemListener implements DiscreteScrollView.b<RecyclerView.ViewHolder> {

    public final ScrollTask scrollTask;

    public ScrollItemListener(ScrollTask scrollTask) {
        this.scrollTask = scrollTask;
    }

    @Override
    public void a(int currentItem) {
        // This fallback lookup is replaced whenever the view is one of the three reels.
        ScenarioModel model = scrollTask.fragment.scenarioList.get(((com.yarolegovich.discretescrollview.a) scrollTask.view.getAdapter()).c(currentItem));
        RecyclerView view = scrollTask.view;
        if (view == scrollTask.fragment.slotMachineOne) {
            model = scrollTask.fragment.slotOneScenarios.get(((com.yarolegovich.discretescrollview.a) scrollTask.view.getAdapter()).c(currentItem));
        } else if (view == scrollTask.fragment.slotMachineTwo) {
            model = scrollTask.fragment.slotTwoScenarios.get(((com.yarolegovich.discretescrollview.a) scrollTask.view.getAdapter()).c(currentItem));
        } else if (view == scrollTask.fragment.slotMachineThree) {
            model = scrollTask.fragment.slotThreeScenarios.get(((com.yarolegovich.discretescrollview.a) scrollTask.view.getAdapter()).c(currentItem));
        }

        // A landing counts as a match when the item's earn image equals the target's.
        if (model.getEarnImg() == scrollTask.model.getEarnImg()) {
            SlotDialogFragment.onSlotStopped(scrollTask.fragment, scrollTask.view, scrollTask.model, true);
        } else {
            SlotDialogFragment.onSlotStopped(scrollTask.fragment, scrollTask.view, scrollTask.model, false);
        }
        // The listener removes itself, so each ScrollTask yields exactly one check. A miss
        // schedules a new task through onSlotStopped.
        scrollTask.view.c_3.remove(this);

    }
}
