package com.report.app.ui.getcoin;

import com.report.app.retrofit.tiktokuser.TiktokService;
import com.report.app.retrofit.tiktokuser.TiktokUserBrowserRetrofitClient;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;
import com.orhanobut.hawk.Hawk;
import com.report.app.model.getorders.GetOrderModel;
import com.report.app.model.tiktokuser.TiktokUserModel;
import com.report.app.ui.dialog.WebviewDialog;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowCheckCallback implements Callback<String> {
    public final FollowCheckTimer timer;

    public FollowCheckCallback(FollowCheckTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (!timer.fragment.isAdded()) return;

        if (timer.fragment.isResponseSuccessful(response)) {
            TiktokUserModel model = new TiktokUserModel();
            model.setUsername(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
            model = ProjectUtility.parseLoginHtml(timer.fragment.activity, response.body(), model);

            boolean hasFollowingCount = model != null && model.getStats() != null && model.getStats().getFollowingCount() != null;
            if (hasFollowingCount || Hawk.get("IS_FOLLOWING_UNAVAILABLE", false)) {
                if (model != null && model.isCaptcha()) {
                    if (timer.fragment.captchaRetryCount >= 1)
                        WebviewDialog.newInstance("https://www.tiktok.com/@" + timer.username, new CaptchaCompleteHandler(this)).show(timer.fragment.getChildFragmentManager(), "");
                } else {
                    if (timer.isImmediate) {
                        if (hasFollowingCount)
                            timer.fragment.likeFollowingCount = model.getStats().getFollowingCount();
                        timer.fragment.openTikTok(timer.username, "", 32121, timer.tiktokId);
                    } else if (hasFollowingCount)
                        timer.fragment.followFollowingCount = model.getStats().getFollowingCount();

                    if (!timer.isImmediate) {
                        if (timer.fragment.followFollowingCount <= timer.fragment.likeFollowingCount && timer.fragment.followFollowingCount <= 9999
                                && !Hawk.get("IS_FOLLOWING_UNAVAILABLE", false)) {
                            if (timer.fragment.orders != null && timer.fragment.layoutManager != null && timer.fragment.orders.size() > timer.fragment.layoutManager.getTopPosition()) {
                                GetOrderModel getOrderModel = timer.fragment.orders.get(timer.fragment.layoutManager.getTopPosition());
                                if (getOrderModel != null && getOrderModel.getUserUniqueId() != null && getOrderModel.getId() != null) {
                                    timer.fragment.showProgress();
                                    TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).userDetail("@" + getOrderModel.getUserUniqueId()).enqueue(new FollowTargetDetailCallback(timer.fragment, getOrderModel));

                                } else {
                                    timer.fragment.showFollowMissionFailed();
                                }
                            } else {
                                timer.fragment.showFollowMissionFailed();
                            }
                        } else {
                            timer.fragment.followedUsers.add(timer.username);
                            Hawk.put("USER_FOLLOWER_LIST", timer.fragment.followedUsers);
                            timer.fragment.submitLikeOrFollow(timer.orderId, Hawk.get("FOLLOWER_REWARD_COIN", 2), timer.username, 2, 0);
                            timer.fragment.followFollowingCount = 0;
                        }
                    }


                }
            } else {
                timer.fragment.hideProgress();
                timer.fragment.closeScreen();
                AlertDialogUtility.show(timer.fragment.activity, timer.fragment.getString(R.string.txt_error), timer.fragment.getString(R.string.txt_something_weng_wrong));
                timer.fragment.enableButtons();
                if (timer.fragment.failedCheckCount % 4 == 0)
                    timer.fragment.cardStackView.swipe();
                timer.fragment.failedCheckCount++;
            }

        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        if (timer.fragment.isAdded()) {
            timer.fragment.hideProgress();
            timer.fragment.showError(t);
            timer.fragment.enableButtons();
        }
    }
}
