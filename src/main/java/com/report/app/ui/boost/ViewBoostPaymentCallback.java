/*
 * Acts on the server's view-payment check for a chosen follower package and video. If buying is
 * allowed, it posts the win result through the fragment. Otherwise it shows a bottom sheet and
 * closes the screen. Missing reply data or a network failure also closes the screen, and a network
 * failure additionally shows the error.
 */
package com.report.app.ui.boost;

import com.report.app.model.FollowerModel;
import com.report.app.model.server.ViewPaymentControlResponseModel;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.utility.AlertDialogUtility;
import com.lanralix.reports.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ViewBoostPaymentCallback implements Callback<ViewPaymentControlResponseModel> {
    public final ViewBoostFragment fragment;
    /**
     * The package, video and position captured when the request was made, read once the reply
     * arrives.
     */
    public final FollowerModel followerModel;
    public final ItemList item;
    public final int position;

    public ViewBoostPaymentCallback(ViewBoostFragment fragment, FollowerModel followerModel, ItemList item, int position) {
        this.fragment = fragment;
        this.followerModel = followerModel;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onResponse(Call<ViewPaymentControlResponseModel> call, Response<ViewPaymentControlResponseModel> response) {
        if (!fragment.isAdded()) {
            return;
        }

        // A missing body, status or control model is treated like a failure but shows no error:
        // progress is hidden and the screen closed.
        if (response.body() == null || response.body().getStatus() == null ||
                response.body().getViewPaymentControlModel() == null) {
            fragment.hideProgress();
            fragment.closeScreen();
            return;
        }

        if (response.body().getViewPaymentControlModel().isCanBuyView()) {
            // Sends the package's follower count and coin cost with the video's cover, ID and play
            // count, so item must be non-null on this path.
            fragment.postWinResult(followerModel.getFollowerCount(),
                    "3",
                    item.getVideo().getCover(),
                    item.getId(),
                    item.getStats().getPlayCount(),
                    followerModel.getHowCoin(),
                    false,
                    false);
        } else {
            // A server-given minimum cost takes priority; without it, the generic not-enough sheet
            // shows the package's coin cost, position and message.
            if (response.body().getViewPaymentControlModel().getMinCostToBuyView() != null) {
                AlertDialogUtility.showViewControlBottomSheet(fragment.activity, response.body().getViewPaymentControlModel().getMinCostToBuyView());
            } else {
                AlertDialogUtility.showNotEnoughBottomSheet(fragment.activity, followerModel.getHowCoin(), position, fragment.getString(R.string.txt_not_enough_views_message));
            }
            fragment.closeScreen();
            fragment.hideProgress();
        }
    }

    @Override
    public void onFailure(Call<ViewPaymentControlResponseModel> call, Throwable t) {
        if (!fragment.isAdded()) {
            return;
        }
        // Progress is hidden and the screen closed before the error is shown, the same order as
        // the missing-data path.
        fragment.hideProgress();
        fragment.closeScreen();
        fragment.showError(t);
    }
}
