/*
 * Handles the leader-board request for a LeaderBoardFragment. On a successful body with data, it
 * builds the rows, installs a fresh adapter in the fragment's recycler, and then dismisses the
 * loading content. On failure it shows the error and dismisses. Each path first checks that the
 * fragment is still added.
 */
package com.report.app.ui.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.LeaderBoardAdapter;
import com.report.app.model.LeaderBoardModel;
import com.report.app.model.server.ServerLeaderBoardDataModel;
import com.report.app.model.server.ServerLeaderBoardModel;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the leader board from invitation/getLeaderboard: the first three users of the list, then
 * the logged-in user's own rank below a text row when that user is not among the three. A
 * response that arrives after the dialog is gone is dropped.
 */
public final class LeaderBoardCallback implements Callback<ServerLeaderBoardModel> {
    public final LeaderBoardFragment fragment;

    public LeaderBoardCallback(LeaderBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ServerLeaderBoardModel> call, Response<ServerLeaderBoardModel> response) {
        // Every fragment call below needs the fragment attached; getString, for one, needs a
        // context.
        if (!fragment.isAdded()) {
            return;
        }
        // A failed response or a missing body still reaches dismissContent and leaves the list as
        // it was.
        if (response.body() != null && fragment.isResponseSuccessful(response)
                && response.body().getServerLeaderBoardDataModel() != null) {
            List<ServerLeaderBoardDataModel> data = response.body().getServerLeaderBoardDataModel();
            String username = Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "");
            List<LeaderBoardModel> models = new ArrayList<>();
            // The i < 3 bound also covers lists shorter than three. The list position is passed on
            // as the rank index.
            for (int i = 0; i < data.size() && i < 3; i++) {
                models.add(fragment.createLeaderBoardModel(data.get(i), i));
            }
            // The scan starts at 3, so a user already in the top three is not added twice. The
            // match ignores case, and break keeps only the first hit. Example: a match at index 7
            // gives rows 0, 1 and 2, then the text row, then index 7.
            for (int i = 3; i < data.size(); i++) {
                if (username.equalsIgnoreCase(data.get(i).getUserUniqueId())) {
                    LeaderBoardModel textModel = new LeaderBoardModel();
                    textModel.setType(LeaderBoardModel.LeaderBoardType.TEXT);
                    textModel.setTxtTextType(fragment.getString(R.string.txt_your_rank));
                    models.add(textModel);
                    models.add(fragment.createLeaderBoardModel(data.get(i), i));
                    break;
                }
            }
            // A new layout manager and adapter are set on each response, replacing any earlier
            // list.
            fragment.rcyLeaderBoard.setLayoutManager(new LinearLayoutManager(fragment.activity));
            fragment.rcyLeaderBoard.setAdapter(new LeaderBoardAdapter(fragment.activity, models));
        }
        fragment.dismissContent();
    }

    @Override
    public void onFailure(Call<ServerLeaderBoardModel> call, Throwable t) {
        if (fragment.isAdded()) {
            fragment.showError(t);
            fragment.dismissContent();
        }
    }
}
