/*
 * Finishes or fails a follow mission from the server's reply about the followed account. A 404
 * finishes the order at once with code 404. Otherwise a non-empty, successful body is parsed into
 * a user model. The order is finished when the parsed status code is in the stored
 * FOLLOWER_STATUS_CODE list or the account is private, and no captcha was seen. Every other reply
 * hides progress and reports the mission as failed.
 */
package com.report.app.ui.getcoin;

import com.orhanobut.hawk.Hawk;
import com.report.app.model.getorders.GetOrderModel;
import com.report.app.model.tiktokuser.TiktokUserModel;
import com.report.app.utility.ProjectUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowTargetDetailCallback implements Callback<String> {

    public final GetCoinFragment fragment;
    public final GetOrderModel orderModel;

    /**
     * Unlike onResponse, this runs even when the fragment is no longer added, and it also closes
     * the screen.
     */
    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        fragment.closeScreen();
        fragment.hideProgress();
        fragment.showFollowMissionFailed();
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        // Replies that arrive after the fragment has left its activity are ignored.
        if (fragment.isAdded()) {
            if (response.code() != 404) {
                if (response.body() == null || !fragment.isResponseSuccessful(response) || response.body().length() <= 0) {
                    fragment.hideProgress();
                    fragment.showFollowMissionFailed();
                } else {
                    TiktokUserModel tikTokUserModel = new TiktokUserModel();
                    tikTokUserModel.setUsername(orderModel.getUserUniqueId());
                    // The model handed in carries only the order's user id as username; the parsed
                    // result's status code, private state and captcha flag drive the check below.
                    TiktokUserModel userFetch = ProjectUtility.parseLoginHtml(fragment.activity, response.body(), tikTokUserModel);
                    // With an empty stored list a status-code match can never succeed, so only a
                    // private account can finish the order.
                    List<String> followerStatusCode = Hawk.get("FOLLOWER_STATUS_CODE", new ArrayList());

                    if(((followerStatusCode.size() > 0 && followerStatusCode.contains(String.valueOf(userFetch.getStatusCode()))) ||
                            GetCoinFragment.isPrivateAccount(fragment, userFetch)) && !userFetch.isCaptcha()
                    ) {
                        fragment.finishOrder(orderModel, 0, GetCoinFragment.isPrivateAccount(fragment, userFetch), userFetch.getStatusCode());
                    } else {
                        fragment.hideProgress();
                        fragment.showFollowMissionFailed();
                    }
                }
            } else {
                int defaultCode = GetCoinFragment.DEFAULT_CODE;
                fragment.finishOrder(orderModel, 0, false, 404);
            }
        }
    }

    public FollowTargetDetailCallback(GetCoinFragment f, GetOrderModel o) {
        fragment = f;
        orderModel = o;
    }
}
