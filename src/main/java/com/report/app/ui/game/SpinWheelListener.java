package com.report.app.ui.game;

import com.report.app.model.ScenarioModel;
import com.report.app.ui.dialog.GameWinnerDialog;
import com.report.app.utility.TicketUtility;

import java.util.List;

import rubikstudio.library.LuckyWheelView;

/**
 * Holds the fragment and the list given at construction for the wheel view's callback.
 */
public final class SpinWheelListener implements LuckyWheelView.LuckyRoundItemSelectedListener {

    public final SpinWheelDialogFragment fragment;
    public final List list;

    public SpinWheelListener(SpinWheelDialogFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    /**
     * The wheel stopped on slot index: like the slot machine, the prize of that slot is paid, the
     * game logged and the winner dialog shown, and the next spin is allowed.
     */
    @Override
    public void LuckyRoundItemSelected(int index) {
        if (fragment.isAdded()) {
            ScenarioModel model = (ScenarioModel) list.get(index);
            fragment.spinAllowed = true;
            fragment.openScenario(model);
            TicketUtility.shared.addTicketEvent(fragment.activity, model.getCount(), model.getEarnType(), fragment.getCoinCount());
            GameWinnerDialog.newInstance(fragment, model).show(fragment.getChildFragmentManager(), "GameWinnerDialog");
        }
    }
}
