package com.report.app.ui.getcoin;

import com.report.app.controller.ActionListener;

public class CaptchaCompleteHandler implements ActionListener {
    public final FollowCheckCallback callback;

    public CaptchaCompleteHandler(FollowCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAction() {
        callback.timer.fragment.captchaRetryCount--;
        callback.timer.fragment.startFollowTimer(callback.timer.username, callback.timer.orderId, callback.timer.isImmediate, callback.timer.tiktokId);
    }


}
