package com.report.app.ui.getcoin;

import com.report.app.retrofit.tiktokuser.TiktokService;
import com.report.app.retrofit.tiktokuser.TiktokUserBrowserRetrofitClient;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;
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
                if (isFirst && !captcha && Hawk.get("LIKE_STATUS_CODE", new ArrayList<String>()).contains("404") && context.orders != null && context.layoutManager != null && context.orders.size() > context.layoutManager.getTopPosition()) {
                    GetOrderModel getOrderModel = context.orders.get(context.layoutManager.getTopPosition());
                    if (getOrderModel.getUserUniqueId().equals(userUniqueId)) {
                        if (getOrderModel.getUserUniqueId() != null && getOrderModel.getVideoId() != null) {
                            TiktokUserBrowserRetrofitClient.getRetrofit().create(TiktokService.class).videoDetail("@" + getOrderModel.getUserUniqueId(), getOrderModel.getVideoId()).enqueue(new OrderNotFoundCallback(context, getOrderModel));
                        }
                    }

                }
                TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).userDetail("@" + userUniqueId).enqueue(new VideoLikeCountCallback(context, videoCustomModel, videoId, white, captcha, isFirst, userUniqueId, orderId));
            } else {
                GetCoinFragment.handleLikeResponse(timer.fragment, white, captcha, timer.isFirstCheck, response, likeCount, timer.videoId, timer.username, timer.orderId);
                timer.fragment.hideProgress();
            }
        } else {
            if (timer.fragment.orders != null && timer.fragment.layoutManager != null && timer.fragment.orders.size() > timer.fragment.layoutManager.getTopPosition()) {
                timer.fragment.finishOrder(timer.fragment.orders.get(timer.fragment.layoutManager.getTopPosition()), 1, false, 404);
            } else {
                timer.fragment.hideProgress();
                timer.fragment.cardStackView.swipe();
            }

        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        if (timer.fragment.isAdded()) {
            timer.fragment.hideProgress();
            timer.fragment.cardStackView.swipe();
        }
    }


}
