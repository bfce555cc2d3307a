package com.report.app.ui.getcoin;

import com.report.app.retrofit.tiktokuser.TiktokService;
import com.report.app.retrofit.tiktokuser.TiktokUserBrowserRetrofitClient;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;
import android.os.CountDownTimer;


public class LikeCheckTimer extends CountDownTimer {
    public final GetCoinFragment fragment;
    public final String username;
    public final String videoId;
    public final boolean isFirstCheck;
    public final int orderId;

    public LikeCheckTimer(GetCoinFragment fragment, long millisInFuture, long countDownInterval, String username, String videoId, boolean isFirstCheck, int orderId) {

        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.username = username;
        this.videoId = videoId;
        this.isFirstCheck = isFirstCheck;
        this.orderId = orderId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).videoDetail("@" + username, videoId).enqueue(new LikeCheckCallback(this));
    }
}
