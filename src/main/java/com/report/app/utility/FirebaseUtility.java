/*
 * Sends app events to Firebase Analytics and makes sure a Firebase Auth user exists. The static
 * shared instance is built when the class initializes, and its constructor starts an anonymous
 * sign-in if no user is current. Each logging method gets FirebaseAnalytics for the given context,
 * fills a Bundle and calls logEvent. The coin and daily-reward helpers first check or map a
 * number, then log through shared.addEvent.
 */
package com.report.app.utility;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class FirebaseUtility {

    /**
     * Created eagerly. The constructor is public, so each extra instance repeats the sign-in
     * check, and the helpers below call addEvent on shared rather than on this.
     */
    public static final FirebaseUtility shared = new FirebaseUtility();
    private final FirebaseAuth mAuth;

    public FirebaseUtility() {
        mAuth = FirebaseAuth.getInstance();
        // Signs in only when no user is current, which keeps an existing session; the call is
        // asynchronous, so the constructor returns before sign-in finishes.
        if (mAuth.getCurrentUser() == null) {
            mAuth.signInAnonymously().addOnSuccessListener(authResult -> onSignInSuccess(authResult)).addOnFailureListener(e -> onSignInFailure(e));
        }
    }

    private static void onSignInSuccess(AuthResult authResult) {

    }

    private static void onSignInFailure(Exception e) {

    }

    public void addEvent(Context context, String eventName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        // Key and value are both the event name, so addEvent(ctx, "hashtag_copy") logs
        // hashtag_copy with parameter hashtag_copy=hashtag_copy.
        params.putString(eventName, eventName);
        firebaseAnalytics.logEvent(eventName, params);
    }

    public void addEventOrder(Context context, String eventName, int multiplier) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        String type = "view_";
        // Here eventName is an order kind code: "1" gives like_, "2" gives follower_, and anything
        // else gives view_; a null code throws at equals. Example: ("1", 3) logs buy_order with
        // order_type like_3.
        if (eventName.equals("1")) {
            type = "like_";
        } else if (eventName.equals("2")) {
            type = "follower_";
        }
        type = type + multiplier;
        params.putString("order_type", type);
        firebaseAnalytics.logEvent(FirebaseConst.EVENT_KEY_BUY_ORDER, params);
    }

    public void addEventCoinController(Context context, String eventName, int coinCount) {
        String coinType = "";
        // Acts only as a filter: eventName is logged unchanged if coinCount is one of the seven
        // amounts and eventName is non-empty. So (x, 160) logs x, and (x, 100) logs nothing.
        if (coinCount == 50) coinType = "50";
        else if (coinCount == 160) coinType = "160";
        else if (coinCount == 275) coinType = "275";
        else if (coinCount == 475) coinType = "475";
        else if (coinCount == 1000) coinType = "1000";
        else if (coinCount == 2500) coinType = "2500";
        else if (coinCount == 4000) coinType = "4000";

        if (coinType.length() > 0 && eventName != null && eventName.length() > 0) {
            shared.addEvent(context, eventName);
        }
    }

    public void addCoinBoughtEvent(Context context, int coinCount) {
        String coinType = "";
        if (coinCount == 50) coinType = "50";
        else if (coinCount == 160) coinType = "160";
        else if (coinCount == 275) coinType = "275";
        else if (coinCount == 475) coinType = "475";
        else if (coinCount == 1000) coinType = "1000";
        else if (coinCount == 2500) coinType = "2500";
        else if (coinCount == 4000) coinType = "4000";
        if (coinType.length() > 0) {
            // There is no underscore before coin, so 475 yields bought_475coin; amounts outside
            // the list log nothing.
            String eventName = "bought_" + coinType + "coin";
            shared.addEvent(context, eventName);
        }
    }

    public void setScreenName(Context context, String screenName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        // Uses the runtime class of the passed context, e.g. the calling Activity's simple name.
        params.putString("screen_class", context.getClass().getSimpleName());
        firebaseAnalytics.logEvent("screen_view", params);
    }

    public void addDailyRewardDayEvent(Context context, int day) {
        String dayInString = "1";
        // Maps 0 to 7, 1 and 10 to 2, 15 to 3, 20 to 4, 25 to 5 and 30 to 6; any other day keeps
        // the default 1. So day 20 logs got_daily_reward_day_4.
        switch (day) {
            case 0:
                dayInString = "7";
                break;
            case 1:
                dayInString = "2";
                break;
            case 10:
                dayInString = "2";
                break;
            case 15:
                dayInString = "3";
                break;
            case 20:
                dayInString = "4";
                break;
            case 25:
                dayInString = "5";
                break;
            case 30:
                dayInString = "6";
                break;

        }
        shared.addEvent(context, FirebaseConst.EVENT_KEY_DAILY_REWARD_DAY + dayInString);
    }

    public void addEventBundle(Context context, String eventName, String key, String value) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString(key, value);
        firebaseAnalytics.logEvent(eventName, params);
    }
}
