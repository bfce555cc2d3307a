/*
 * Handles the trending hashtag reply for SubHashTagFragment. Each challenge title gets a leading
 * '#', and the list is passed to showChips. Progress is hidden after both a reply and a failure,
 * and the fragment is not touched unless it is still added.
 */
package com.report.app.ui.hashtag;

import com.report.app.model.hashtag.trendhashtag.TrendHashTagModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubHashTagTrendCallback implements Callback<TrendHashTagModel> {

    public final SubHashTagFragment fragment;

    public SubHashTagTrendCallback(SubHashTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<TrendHashTagModel> call, Response<TrendHashTagModel> response) {
        if (fragment.isAdded()) {

            if (fragment.isResponseSuccessful(response)) {
                ArrayList<String> tagsTrend = new ArrayList<>();
                // Chips are shown only when the list has at least one entry; a null or empty list
                // leaves the current chips as they are.
                if (response.body() != null && response.body().getChallengeInfoList() != null && response.body().getChallengeInfoList().size() > 0) {
                    for (int i = 0; i < response.body().getChallengeInfoList().size(); i++) {
                        // For example, a challenge titled dance becomes the chip text #dance.
                        tagsTrend.add("#" + response.body().getChallengeInfoList().get(i).getChallenge().getTitle());
                    }
                    // set tag trend here.
                    fragment.showChips(tagsTrend);
                }
            }

            // This sits outside the success check, so progress is hidden even when the reply is
            // unsuccessful or empty.
            fragment.hideProgress();
        }
    }

    @Override
    public final void onFailure(Call<TrendHashTagModel> call, Throwable t) {
        // On failure the progress indicator is hidden before the error is shown.
        if (fragment.isAdded()) {
            fragment.hideProgress();
            fragment.showError(t);
        }

    }
}
