/*
 * Turns the server's scenario index into a ScenarioModel through GameAlgorithmUtility and hands it
 * to startAllMachines. Both success and failure call dismissContent first, so the fragment's
 * content is closed before the machines start.
 */
package com.report.app.ui.game;

import com.report.app.model.ScenarioModel;
import com.report.app.model.server.GameIndexResponseModel;
import com.report.app.utility.GameAlgorithmUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SlotGameCallback implements Callback<GameIndexResponseModel> {
    public final SlotDialogFragment fragment;

    public SlotGameCallback(SlotDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(Call<GameIndexResponseModel> call, Response<GameIndexResponseModel> response) {
        this.fragment.dismissContent();
        ScenarioModel scenarios = null;
        // The server index is used only for a body whose status contains ok and whose data is at
        // least 0; otherwise, as on failure, index 16 is used, so data -1 gives 16.
        if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().contains("ok") && response.body().getData() >= 0) {
            scenarios = GameAlgorithmUtility.getScenarioModelList(this.fragment.activity, response.body().getData());
        } else {
            scenarios = GameAlgorithmUtility.getScenarioModelList(this.fragment.activity, 16);
        }
        this.fragment.startAllMachines(scenarios);
    }

    public void onFailure(Call<GameIndexResponseModel> call, Throwable t) {
        this.fragment.dismissContent();
        ScenarioModel scenarios = GameAlgorithmUtility.getScenarioModelList(this.fragment.activity, 16);
        this.fragment.startAllMachines(scenarios);
    }
}
