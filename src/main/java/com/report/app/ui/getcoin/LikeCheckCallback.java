package com.report.app.ui.getcoin;

import com.google.android.play.core.assetpacks.x0;
import com.orhanobut.hawk.Hawk;
import com.report.app.model.getorders.GetOrderModel;
import com.report.app.model.tiktokvideo.VideoCustomModel;
import com.report.app.utility.ProjectUtility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeCheckCallback implements Callback<String> {
    public final LikeCheckTimer timer;

    public LikeCheckCallback(LikeCheckTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (!timer.fragment.isAdded()) return;

        if (response.code() != 404) {
            VideoCustomModel videoCustomModel = ProjectUtility.parseTikTokVideoStats(response.body(), timer.videoId);
            int likeCount = videoCustomModel.getLikeCount();
            int white = videoCustomModel.getStatusCode();
            boolean captcha = ProjectUtility.videoCaptcha(timer.fragment.activity, response.body());
            if (likeCount == -1) {
                GetCoinFragment context = timer.fragment;
                boolean isFirst = timer.isFirstCheck;
                String videoId = timer.videoId;
                String userUniqueId = timer.username;
                int orderId = timer.orderId;
                context.showProgress();
                if (isFirst && !captcha && Hawk.get("LIKE_STATUS_CODE", new ArrayList<String>()).contains("404") && context.orders != null && context.layoutManager != null && context.orders.size() > context.layoutManager.d.f) {
                    GetOrderModel getOrderModel = context.orders.get(context.layoutManager.d.f);
                    if (getOrderModel.getUserUniqueId().equals(userUniqueId)) {
                        if (getOrderModel.getUserUniqueId() != null && getOrderModel.getVideoId() != null) {
                            x0.l().videoDetail("@" + getOrderModel.getUserUniqueId(), getOrderModel.getVideoId()).enqueue(new OrderNotFoundCallback(context, getOrderModel));
                        }
                    }

                }
                x0.k().userDetail("@" + userUniqueId).enqueue(new VideoLikeCountCallback(context, videoCustomModel, videoId, white, captcha, isFirst, userUniqueId, orderId));
            } else {
                GetCoinFragment.handleLikeResponse(timer.fragment, white, captcha, timer.isFirstCheck, response, likeCount, timer.videoId, timer.username, timer.orderId);
                timer.fragment.hideProgress();
            }
        } else {
            if (timer.fragment.orders != null && timer.fragment.layoutManager != null && timer.fragment.orders.size() > timer.fragment.layoutManager.d.f) {
                timer.fragment.finishOrder(timer.fragment.orders.get(timer.fragment.layoutManager.d.f), 1, false, 404);
            } else {
                timer.fragment.hideProgress();
                timer.fragment.cardStackView.a();
            }

        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        if (timer.fragment.isAdded()) {
            timer.fragment.hideProgress();
            timer.fragment.cardStackView.a();
        }
    }


}
