package com.report.app.ui.dialog;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Counts down the limited offer's last hours on the dialog's clock (HH:mm:ss, once a second);
 * counter holds the seconds gone. When the time is up the offer closes.
 */
public final class OfferCountDownTimer extends CountDownTimer {
    public static final long OFFER_MILLIS = 2 * 60 * 60 * 1000L;

    public final LimitedOfferFragment fragment;

    public OfferCountDownTimer(LimitedOfferFragment fragment) {
        super(OFFER_MILLIS, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.counter++;
        long seconds = millisUntilFinished / 1000;
        fragment.txtTime.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        fragment.dismissIfShowing();
    }
}
