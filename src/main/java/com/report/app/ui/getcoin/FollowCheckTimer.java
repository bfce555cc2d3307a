package com.report.app.ui.getcoin;

import com.report.app.retrofit.tiktokuser.TiktokService;
import com.report.app.retrofit.tiktokuser.TiktokUserBrowserRetrofitClient;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;
import android.os.CountDownTimer;

import com.orhanobut.hawk.Hawk;

public class FollowCheckTimer extends CountDownTimer {
    public final GetCoinFragment fragment;
    public final String username;
    public final int orderId;
    public final boolean isImmediate;
    public final String tiktokId;

    public FollowCheckTimer(GetCoinFragment fragment, long millisInFuture, long countDownInterval, String username, int orderId, boolean isImmediate, String tiktokId) {

        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.username = username;
        this.orderId = orderId;
        this.isImmediate = isImmediate;
        this.tiktokId = tiktokId;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).userDetail("@" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "")).enqueue(new FollowCheckCallback(this));
    }
}
