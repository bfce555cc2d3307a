package com.report.app.controller;

import com.report.app.model.ScenarioModel;

/**
 * The scratch game's grid tells its dialog of each revealed card and where it sits.
 */
public interface PagerMarker {
    void callEarnWinning(ScenarioModel scenario, int position);
}
