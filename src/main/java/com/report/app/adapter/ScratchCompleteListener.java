/*
 * Pairs a ScratchAdapter.WinCoinHolder with a ScenarioModel as final fields fixed in the
 * constructor, under ScratchView.b, and declares no methods of its own.
 */
package com.report.app.adapter;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.report.app.model.ScenarioModel;

public final class ScratchCompleteListener implements ScratchView.b {

    public final ScratchAdapter.WinCoinHolder holder;
    public final ScenarioModel scenario;

    public ScratchCompleteListener(ScratchAdapter.WinCoinHolder holder, ScenarioModel scenario)
    {
        this.holder = holder;
        this.scenario = scenario;
    }

}
