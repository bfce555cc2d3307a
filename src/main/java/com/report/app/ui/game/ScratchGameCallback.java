/*
 * Passes the server's scenario index to ScratchDialogFragment.loadScenarios, falling back to 16
 * when the call fails or the reply is unusable.
 */
package com.report.app.ui.game;

import com.report.app.model.server.GameIndexResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScratchGameCallback implements Callback<GameIndexResponseModel> {
    public final ScratchDialogFragment fragment;

    public ScratchGameCallback(ScratchDialogFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(Call<GameIndexResponseModel> call, Response<GameIndexResponseModel> response) {
        // A reply counts only when its body has a status containing ok and data of zero or more;
        // data 3 loads 3, data -1 loads 16.
        if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().contains("ok") && response.body().getData() >= 0) {
            fragment.loadScenarios(response.body().getData());
        } else {
            fragment.loadScenarios(16);
        }
    }

    public void onFailure(Call<GameIndexResponseModel> call, Throwable t) {
        fragment.loadScenarios(16);
    }
}
